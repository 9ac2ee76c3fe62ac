package de.ralneVio.main.Listener;

import de.ralneVio.main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GetSaveInv implements CommandExecutor {

    /**
     * Saved inventories live only in this map, keyed by the Player object, until fetched or the
     * plugin instance is gone.
     */
    private HashMap<Player, ItemStack[]> InvSave = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {

        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;

            if (p.hasPermission("inv.system")) {

                if (args.length == 1) {
                    // Any single argument other than save or get gets no reply.
                    if (args[0].equalsIgnoreCase("save")) {

                        // A second save replaces the first, so saving twice in a row keeps only
                        // the cleared, empty inventory.
                        InvSave.put(p, p.getInventory().getContents());
                        // Cleared only after the contents are stored.
                        p.getInventory().clear();

                        p.sendMessage(Main.prefix + "§6 Inventar wurde §cgespeichert!");

                    } else if (args[0].equalsIgnoreCase("get")) {

                        if (InvSave.containsKey(p)) {

                            p.getInventory().setContents(InvSave.get(p));
                            p.sendMessage(Main.prefix + "§6 Dein §cInventar §6wurde geladen!");

                            // Removed after loading, so each save can be fetched once.
                            InvSave.remove(p);

                        } else p.sendMessage(Main.prefix + "§c Du hast noch kein gespeichertes Inventar!");
                    }
                } else p.sendMessage(Main.prefix + "§c Verwendung: /inv <save/get>");
            } else p.sendMessage(Main.noPerm);
        } else Bukkit.getConsoleSender().sendMessage(Main.noPlayer);

        return false;
    }
}
