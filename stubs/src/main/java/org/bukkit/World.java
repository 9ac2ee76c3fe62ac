// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit;

public class World {
    public final String name;
    public long time;
    public boolean storm, thundering;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }
}
