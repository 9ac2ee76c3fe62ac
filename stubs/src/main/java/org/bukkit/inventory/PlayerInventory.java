// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(36, "Inventory");
    }
}
