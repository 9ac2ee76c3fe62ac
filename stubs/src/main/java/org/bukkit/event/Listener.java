// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.event;

public interface Listener {
}
