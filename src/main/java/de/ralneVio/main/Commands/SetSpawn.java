/*
 * Stores the sending player's current position as the spawn. The world name, coordinates, yaw and
 * pitch go under the Spawn section of the plug-in's configuration and are written to disk at once.
 * It needs the permission setspawn.system and no arguments, and a console sender gets
 * Main.noPlayer.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            if (p.hasPermission("setspawn.system")) {
                if (args.length == 0) {
                    // Kept in config.yml, so the spawn outlasts a restart; Spawn reads it back.
                    Location loc = p.getLocation();
                    FileConfiguration config = Main.getPlugin().getConfig();
                    // The world is kept only by name, so Spawn can look it up again after a
                    // restart; a new call overwrites each key of the previous spawn.
                    config.set("Spawn.World", loc.getWorld().getName());
                    config.set("Spawn.X", loc.getX());
                    config.set("Spawn.Y", loc.getY());
                    config.set("Spawn.Z", loc.getZ());
                    config.set("Spawn.Yaw", loc.getYaw());
                    config.set("Spawn.Pitch", loc.getPitch());
                    // Without this save the values would stay only in memory and be lost when the
                    // server stops.
                    Main.getPlugin().saveConfig();
                    p.sendMessage(Main.prefix + "§6 Der §cSpawn §6wurde gesetzt");
                } else {
                    p.sendMessage(Main.prefix + "§c Verwendung: /setspawn");
                }
            } else {
                p.sendMessage(Main.noPerm);
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        return true;
    }
}
