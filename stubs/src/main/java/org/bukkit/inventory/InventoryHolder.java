// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.inventory;

public interface InventoryHolder {
}
