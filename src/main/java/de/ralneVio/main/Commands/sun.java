/*
 * Ends rain and thunder in the sending player's world, the reverse of storm, given the permission
 * sun.system and no arguments. The time of day stays as it is, and a console sender gets
 * Main.noPlayer.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sun implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            if (p.hasPermission("sun.system")) {
                if (args.length == 0) {
                    // Both flags are cleared, because setStorm(false) alone leaves the thunder
                    // flag as it was.
                    p.getWorld().setStorm(false);
                    p.getWorld().setThundering(false);
                    p.sendMessage(Main.prefix + "§6 In §c" + p.getWorld().getName() + "§6 scheint nun die §cSonne");
                } else {
                    p.sendMessage(Main.prefix + "§c Verwendung: /Sun");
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
