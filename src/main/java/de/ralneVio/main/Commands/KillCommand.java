/*
 * Runs the kill command for a player sender. With no argument it sets the sender's own health to
 * 0. With one name it sets that online player's health to 0 and tells both players. Any other
 * argument count gets the usage line. Each form checks its own permission, and a console sender
 * gets Main.noPlayer.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) {
                // "system.kill.*" grants both the self and the other form.
                if (p.hasPermission("system.kill") || p.hasPermission("system.kill.*")) {
                    p.setHealth(0);
                    p.sendMessage(Main.prefix + "§6 Du hast dich §cgetötet");
                } else {
                    p.sendMessage(Main.noPerm);
                }
            } else if (args.length == 1) {
                // Bukkit.getPlayer also accepts a leading part of a name, so a short argument can
                // pick a player.
                Player target = Bukkit.getPlayer(args[0]);
                // The target is looked up before the permission is checked, so a sender without
                // rights who names nobody online gets Main.noOnline, not Main.noPerm.
                if (target != null) {
                    if (p.hasPermission("system.kill.other") || p.hasPermission("system.kill.*")) {
                        target.setHealth(0);
                        target.sendMessage(Main.prefix + "§6 Du wurdest von §c" + p.getName() + "§6 getötet");
                        p.sendMessage(Main.prefix + "§6 Du hast den Spieler §c" + target.getName() + "§6 getötet");
                    } else {
                        p.sendMessage(Main.noPerm);
                    }
                } else {
                    p.sendMessage(Main.noOnline);
                }
            } else {
                p.sendMessage(Main.prefix + "§c Verwendung: /kill <Player>");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        // Always true, even after a refusal, so the server never adds the command's own usage
        // text; every branch above has already answered.
        return true;
    }
}
