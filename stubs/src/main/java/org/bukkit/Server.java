// Stand-in for the server that hosts a plug-in (stubs/, see README): not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in that plugin.yml names and reads console lines (see README). */
public class Server {
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        start(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                line(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        stop();
    }

    /** Starts afresh with the world "world" and the plug-in, which keeps its files in folder/plugins. */
    @SuppressWarnings("unchecked")
    public static void start(File folder) throws Exception {
        Bukkit.players.clear();
        Bukkit.worlds.clear();
        Bukkit.commands.clear();
        Bukkit.console = new ConsoleCommandSender();
        Bukkit.pluginManager = new PluginManager();
        world("world");
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
        for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
            String usage = command.getValue() == null ? null : command.getValue().get("usage");
            Bukkit.commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), usage));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.onEnable();
    }

    public static void stop() {
        // Only the plug-in's onDisable runs here, unlike a real server, which also saves worlds
        // and player data on shutdown.
        plugin.onDisable();
    }

    private static World world(String name) {
        return Bukkit.worlds.computeIfAbsent(name, World::new);
    }

    /** Runs one console line. */
    public static void line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        Player player = Bukkit.players.get(words[0].toLowerCase());
        if (words[0].startsWith("/")) {
            Bukkit.dispatchCommand(Bukkit.console, line.substring(line.indexOf('/') + 1));
        } else if (words[0].equals("join")) {
            Location spawn = new Location(world("world"), 0, 64, 0, 0, 0);
            // Each join builds a new Player with full health and an empty inventory and replaces
            // any earlier one, whereas a real server restores saved player data on rejoin.
            Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length), spawn));
        } else if (player == null) {
            System.out.println("No player " + words[0]);
        } else if (words.length == 1) {
            World world = player.getWorld();
            System.out.println(player.getName() + " in " + player.location + ", time " + world.time + (world.storm ? ", rain" : "")
                    + (world.thundering ? ", thunder" : "") + ", health " + player.health + ", food " + player.food + ", " + player.inventory);
        } else if (words[1].startsWith("/")) {
            Bukkit.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
        } else if (words[1].equals("click")) {
            Inventory inventory = player.open != null ? player.open : player.inventory;
            int slot = Integer.parseInt(words[2]);
            InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
            Bukkit.pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                // An uncancelled click just empties the slot here; a real server's plain click
                // picks the item up onto the cursor.
                inventory.setItem(slot, null);
            }
        } else if (words[1].equals("give")) {
            int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
            int slot = Arrays.asList(player.inventory.getContents()).indexOf(null);
            player.inventory.setItem(slot, new ItemStack(Material.valueOf(words[2].toUpperCase()), amount));
        } else if (words[1].equals("health")) {
            player.setHealth(Double.parseDouble(words[2]));
        } else if (words[1].equals("food")) {
            player.setFoodLevel(Integer.parseInt(words[2]));
        } else if (words[1].equals("tp")) {
            double[] at = Arrays.stream(words, 3, 6).mapToDouble(Double::parseDouble).toArray();
            player.teleport(new Location(world(words[2]), at[0], at[1], at[2], 0, 0));
        } else {
            System.out.println("Unknown console line");
        }
    }
}
