/*
 * Restores health to 20 and food to 20 for the issuing player with no arguments, or for a named
 * online player with one argument. system.heal covers self, system.heal.other covers others, and
 * system.heal.* covers both. Naming yourself goes through the other-player path. More arguments
 * get a usage hint, and non-player senders get the console message.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) {
                if (p.hasPermission("system.heal") || p.hasPermission("system.heal.*")) {
                    p.setHealth(20.00);
                    p.setFoodLevel(20);
                    p.sendMessage(Main.prefix + "§6 Du wurdest geheilt");
                } else {
                    {
                        p.sendMessage(Main.noPerm);
                    }
                }
            } else if (args.length == 1) {
                // An unknown name is reported as offline before permissions are checked, so the
                // reply depends on the lookup even for senders lacking the permission.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    if (p.hasPermission("system.heal.other") || p.hasPermission("system.heal.*")) {
                        // 20.00 is the default maximum health. Health and food are set together so
                        // both bars end up full.
                        target.setHealth(20.00);
                        target.setFoodLevel(20);
                        target.sendMessage(Main.prefix + "§6 Du wurdest von §c" + p.getName() + "§6 geheilt");
                        p.sendMessage(Main.prefix + "§6 Du hast den Spieler §c" + target.getName() + "§6 geheilt");
                    } else {
                        p.sendMessage(Main.noPerm);
                    }
                } else {
                    p.sendMessage(Main.noOnline);
                }
            } else {
                p.sendMessage(Main.prefix + "§c Verwendung: /heal <Player>");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        return true;
    }
}
