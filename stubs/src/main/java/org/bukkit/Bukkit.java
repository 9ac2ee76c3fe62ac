// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/** The server's state, kept by Server; keys are lower-case names. */
public class Bukkit {
    public static final Map<String, Player> players = new LinkedHashMap<>();
    public static final Map<String, World> worlds = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    public static ConsoleCommandSender console;
    public static PluginManager pluginManager;

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The player with this name, else the first whose name starts with it, ignoring case. */
    public static Player getPlayer(String name) {
        // When several names start with the given text, this stub returns the first player who
        // joined, unlike Bukkit, which returns the one whose name is closest in length.
        String start = name.toLowerCase();
        if (players.containsKey(start)) {
            return players.get(start);
        }
        for (String playerName : players.keySet()) {
            if (playerName.startsWith(start)) {
                return players.get(playerName);
            }
        }
        return null;
    }

    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner argument is dropped here; Bukkit keeps it as the inventory's holder.
        return new Inventory(size, title);
    }

    /** Runs a command line (without its "/") as the sender. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        if (sender instanceof Player) {
            System.out.println(((Player) sender).getName() + " issued server command: /" + line);
        }
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (!command.executor.onCommand(sender, command, words[0], args)) {
            sender.sendMessage(command.usage);
        }
        return true;
    }
}
