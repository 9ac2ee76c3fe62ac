// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit;

public enum Material {
    ACACIA_FENCE_GATE, DIAMOND_SWORD, STONE_SWORD, STAINED_GLASS_PANE
}
