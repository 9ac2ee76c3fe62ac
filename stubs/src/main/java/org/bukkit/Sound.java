// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit;

public enum Sound {
    CHEST_OPEN, ENDERMAN_TELEPORT, LEVEL_UP
}
