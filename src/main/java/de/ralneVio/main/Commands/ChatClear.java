/*
 * Implements a chat-clear command for players holding ChatClear.system. It broadcasts a run of
 * blank lines to every online player, then announces who cleared the chat. Any argument produces a
 * usage hint instead. For a sender that is not a player, the not-a-player message goes to the
 * server console rather than to the sender.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            if (p.hasPermission("ChatClear.system")) {
                if (args.length == 0) {
                    // 360 blank broadcasts push earlier messages out of each client's visible chat
                    // area before the announcement appears.
                    for (int i = 0; i < 360; i++) {
                        Bukkit.broadcastMessage(" ");
                    }
                    Bukkit.broadcastMessage(Main.prefix + "§e§l Der Chat wurde von §c§l" + p.getName() + "§e§l geleert!");
                } else {
                    p.sendMessage(Main.prefix + "§c Verwendung: /ChatClear");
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
