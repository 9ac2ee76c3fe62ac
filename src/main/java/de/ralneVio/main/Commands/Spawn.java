/*
 * Teleports the sending player to the spawn that SetSpawn wrote into the plug-in's configuration,
 * building a Location from the stored world name, coordinates and angles. It needs spawn.system
 * and no arguments. Until a spawn is set it only says that none exists, and a console sender gets
 * Main.noPlayer.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            if (p.hasPermission("spawn.system")) {
                if (args.length == 0) {
                    // SetSpawn stores the spawn under "Spawn" in config.yml.
                    FileConfiguration config = Main.getPlugin().getConfig();
                    // The world name shows whether a spawn was ever set; the numbers are read
                    // afterwards with getDouble, which gives 0 for a missing key instead of
                    // failing.
                    if (config.getString("Spawn.World") != null) {
                        World world = Bukkit.getWorld(config.getString("Spawn.World"));
                        // Yaw and pitch come back as doubles and are narrowed to float; a spawn
                        // set in world at 5 70 -3 with angles 0 gives that same location again.
                        p.teleport(new Location(world, config.getDouble("Spawn.X"), config.getDouble("Spawn.Y"),
                                config.getDouble("Spawn.Z"), (float) config.getDouble("Spawn.Yaw"),
                                (float) config.getDouble("Spawn.Pitch")));
                        p.sendMessage(Main.prefix + "§6 Du wurdest zum §cSpawn §6teleportiert");
                    } else {
                        p.sendMessage(Main.prefix + "§c Es wurde noch kein Spawn gesetzt!");
                    }
                } else {
                    p.sendMessage(Main.prefix + "§c Verwendung: /spawn");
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
