/*
 * Refills the food level to 20, either for the issuing player when there are no arguments or for a
 * named online player when there is one. system.feed covers the self case and system.feed.other
 * covers other players. system.feed.* grants both. After a remote feed both players are told, more
 * arguments get a usage hint, and non-player senders get the console message.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) {
                if (p.hasPermission("system.feed") || p.hasPermission("system.feed.*")) {
                    p.setFoodLevel(20);
                    p.sendMessage(Main.prefix + "§6 Dein Hunger §6wurde gestillt");
                } else {
                    {
                        p.sendMessage(Main.noPerm);
                    }
                }
            } else if (args.length == 1) {
                // The target is looked up before the permission check. A sender without permission
                // who names an offline player therefore sees the not-online message instead of the
                // no-permission one.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    // Naming yourself takes this branch, so it needs the other-player or wildcard
                    // permission rather than system.feed.
                    if (p.hasPermission("system.feed.other") || p.hasPermission("system.feed.*")) {
                        target.setFoodLevel(20);
                        target.sendMessage(Main.prefix + "§6 Dein Hunger wurde von §c" + p.getName() + "§6 gestillt");
                        p.sendMessage(Main.prefix + "§6 Du hast den Hunger von §c" + target.getName() + "§6 gestillt");
                    } else {
                        p.sendMessage(Main.noPerm);
                    }
                } else {
                    p.sendMessage(Main.noOnline);
                }
            } else {
                p.sendMessage(Main.prefix + "§c Verwendung: /feed <Player>");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        return true;
    }
}
