/*
 * Sets the issuing player's own world to tick 13000 and tells the player it is now night there;
 * other worlds keep their time. The command name, the night.system permission and the absence of
 * arguments are checked in that order.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            // A name other than night leaves the method silently, with true returned so no
            // descriptor usage text is sent.
            if(cmd.getName().equalsIgnoreCase("night")) {
                if (p.hasPermission("night.system")) {
                    if (args.length == 0) {
                        p.getWorld().setTime(13000);
                        p.sendMessage(Main.prefix + "§6 In §c" + p.getWorld().getName() + "§6 ist es nun §cNacht");
                    } else {
                        p.sendMessage(Main.prefix + "§c Verwendung: /Night");
                    }
                } else {
                    p.sendMessage(Main.noPerm);
                }
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        return true;
    }
}
