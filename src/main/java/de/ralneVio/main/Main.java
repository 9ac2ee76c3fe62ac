/*
 * Plugin entry point. On enable it stores itself for static access, announces activation on the
 * console, registers two event listeners and binds each command name to its executor. On disable
 * it only announces deactivation. The static message strings are shared by all the command
 * classes.
 */
package de.ralneVio.main;

import de.ralneVio.main.Commands.ChatClear;
import de.ralneVio.main.Commands.Day;
import de.ralneVio.main.Commands.Feed;
import de.ralneVio.main.Commands.Heal;
import de.ralneVio.main.Commands.KillCommand;
import de.ralneVio.main.Commands.Night;
import de.ralneVio.main.Commands.SetSpawn;
import de.ralneVio.main.Commands.Spawn;
import de.ralneVio.main.Commands.menu;
import de.ralneVio.main.Commands.storm;
import de.ralneVio.main.Commands.sun;
import de.ralneVio.main.Listener.GetSaveInv;
import de.ralneVio.main.utils.ArrayListen;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * prefix must stay declared before the other messages, which copy its value once at class
     * load. Later changes to prefix do not reach them.
     */
    public static String prefix = "§6•§e● PlotManager§8│";
    public static String noPerm = prefix + "§c You do not have enough permissions to do this";
    public static String noOnline = prefix + "§c this player is not online";
    public static String noPlayer = prefix + "§c You are not player";
    /**
     * This is set in onEnable, so getPlugin returns null before the plugin is enabled.
     */
    private static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        Bukkit.getConsoleSender().sendMessage(prefix + "§7 wurde §a aktiviert");
        PluginManager pm = Bukkit.getPluginManager();
        // This menu instance only handles clicks, while a second one handles the command; they are
        // linked solely by the menu title.
        pm.registerEvents(new menu(), this);
        pm.registerEvents(new ArrayListen(), this);
        // Each name must be declared in the plugin's descriptor, because getCommand returns null
        // for unknown names.
        getCommand("day").setExecutor(new Day());
        getCommand("night").setExecutor(new Night());
        getCommand("storm").setExecutor(new storm());
        getCommand("sun").setExecutor(new sun());
        getCommand("ChatClear").setExecutor(new ChatClear());
        getCommand("menu").setExecutor(new menu());
        getCommand("inv").setExecutor(new GetSaveInv());
        getCommand("heal").setExecutor(new Heal());
        getCommand("feed").setExecutor(new Feed());
        getCommand("kill").setExecutor(new KillCommand());
        getCommand("setspawn").setExecutor(new SetSpawn());
        getCommand("spawn").setExecutor(new Spawn());
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(prefix + "§7 wurde §c deaktiviert");
    }

    public static Main getPlugin() {
        return plugin;
    }
}
