/*
 * Handles a player command taking one argument, save or get. Save stores the player's inventory
 * contents in a per-instance map and empties the inventory, and get puts them back and drops the
 * entry. The command needs the inv.system permission, and the console only gets a not-a-player
 * message.
 */
package de.ralneVio.main.Listener;

import de.ralneVio.main.Main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GetSaveInv implements CommandExecutor {

    /**
     * Saved inventories live only in this map, keyed by the player's UUID so they outlast a
     * reconnect, until fetched or the plugin instance is gone.
     */
    private HashMap<UUID, ItemStack[]> InvSave = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {

        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;

            if (p.hasPermission("inv.system")) {

                // Any argument count other than one prints the usage, while one argument that is
                // neither save nor get sends nothing.
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("save")) {

                        // A second save before get is refused, so the first is not replaced.
                        if (!InvSave.containsKey(p.getUniqueId())) {
                            InvSave.put(p.getUniqueId(), p.getInventory().getContents());
                            // The contents are stored before clearing, so the items are held in
                            // the map until get.
                            p.getInventory().clear();

                            p.sendMessage(Main.prefix + "§6 Inventar wurde §cgespeichert!");
                        } else p.sendMessage(Main.prefix + "§c Du hast bereits ein gespeichertes Inventar!");

                    } else if (args[0].equalsIgnoreCase("get")) {

                        if (InvSave.containsKey(p.getUniqueId())) {

                            p.getInventory().setContents(InvSave.get(p.getUniqueId()));
                            p.sendMessage(Main.prefix + "§6 Dein §cInventar §6wurde geladen!");

                            // Removing the entry after restoring allows a new save, and a second
                            // get then reports nothing stored.
                            InvSave.remove(p.getUniqueId());

                        } else p.sendMessage(Main.prefix + "§c Du hast noch kein gespeichertes Inventar!");
                    }
                } else p.sendMessage(Main.prefix + "§c Verwendung: /inv <save/get>");
            } else p.sendMessage(Main.noPerm);
        } else Bukkit.getConsoleSender().sendMessage(Main.noPlayer);

        // Every branch returns true, so Bukkit never prints the command's registered usage.
        return true;
    }
}
