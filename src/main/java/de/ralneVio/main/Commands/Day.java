/*
 * Sets the issuing player's own world to tick 6000 and tells the player it is now day there; other
 * worlds keep their time. It checks the command name, then the day.system permission, then that no
 * arguments were given.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            // Any other command name falls through with no reply and still returns true.
            if (cmd.getName().equalsIgnoreCase("day")) {
                if (p.hasPermission("day.system")) {
                    if (args.length == 0) {
                        p.getWorld().setTime(6000);
                        p.sendMessage(Main.prefix + "§6 In §c" + p.getWorld().getName() + "§6 ist es nun §cTag");
                    } else {
                        p.sendMessage(Main.prefix + "§c Verwendung: /Day");
                    }
                } else {
                    p.sendMessage(Main.noPerm);
                }
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        // Returning true on every path stops Bukkit from also sending the command's usage text
        // from the plugin descriptor.
        return true;
    }
}
