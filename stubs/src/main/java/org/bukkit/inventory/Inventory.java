// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final String name;
    private ItemStack[] items;

    public Inventory(int size, String name) {
        this.name = name;
        items = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    /**
     * Any length is accepted and becomes the size, while Bukkit throws if the array exceeds the
     * inventory.
     */
    public void setContents(ItemStack[] items) {
        this.items = items.clone();
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name);
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
