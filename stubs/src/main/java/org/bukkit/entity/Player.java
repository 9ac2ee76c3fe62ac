// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    public final List<String> messages = new ArrayList<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public Location location;
    public Inventory open;
    public double health = 20;
    public int food = 20;

    /** Holding the permission "*" grants all. */
    public Player(String name, Collection<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    /** The same for each join under this name. */
    public UUID getUniqueId() {
        // Derived from the name alone, whereas on a Bukkit server it normally comes from the
        // player's account.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean hasPermission(String permission) {
        // Only listed names and * count here; for a permission not set on the player, Bukkit uses
        // that permission's default, operators only unless declared otherwise.
        return permissions.contains("*") || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
        }
        this.health = health;
    }

    public void setFoodLevel(int food) {
        this.food = food;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + "] sound " + sound);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println("[" + name + "] opens " + inventory);
    }

    public void closeInventory() {
        open = null;
        System.out.println("[" + name + "] closes the inventory");
    }
}
