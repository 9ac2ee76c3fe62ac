/*
 * Builds and shows a nine-slot settings menu and reacts to clicks in it. The command fills an
 * inventory with three named fence gates, two named swords and filler panes, then opens it. The
 * click listener recognises the menu only by its exact title and an item only by its display name.
 * It cancels the click so nothing can be taken. For the action items it also runs a command as the
 * clicking player, plays a sound and closes the menu. Because all matching is by text, the title
 * and item names must stay identical in both methods.
 */
package de.ralneVio.main.Commands;

import de.ralneVio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class menu implements CommandExecutor, Listener {
    /**
     * There is one inventory per instance, refilled on every command call and shared by all
     * players who open it. Main registers separate instances as listener and executor, so the
     * click handler never uses this field and relies on the title string instead.
     */
    Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Einstellungen");
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            // The chest sound plays before the argument check, so even a wrong usage hears it.
            p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1,2);
            if (args.length == 0) {
                // Main binds this executor only to menu; any other name leaves without a reply.
                if (cmd.getName().equalsIgnoreCase("Menu")) {
                    {
                        ItemStack holz = new ItemStack(Material.ACACIA_FENCE_GATE);
                        ItemMeta holzMeta = holz.getItemMeta();
                        holzMeta.setDisplayName("§2 Teleport GS 1");
                        holz.setItemMeta(holzMeta);

                        // The gates differ in stack size, 1 to 3, so the number shown in the slot
                        // matches the number in the name.
                        ItemStack holz2 = new ItemStack(Material.ACACIA_FENCE_GATE, 2);
                        ItemMeta holz2Meta = holz2.getItemMeta();
                        holz2Meta.setDisplayName("§2 Teleport GS 2");
                        holz2.setItemMeta(holz2Meta);

                        ItemStack holz3 = new ItemStack(Material.ACACIA_FENCE_GATE, 3);
                        ItemMeta holz3Meta = holz3.getItemMeta();
                        holz3Meta.setDisplayName("§2 Teleport GS 3");
                        holz3.setItemMeta(holz3Meta);

                        ItemStack diamond = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta diamondMeta = diamond.getItemMeta();
                        diamondMeta.setDisplayName("§e PvP aktivieren");
                        diamond.setItemMeta(diamondMeta);

                        ItemStack stone = new ItemStack(Material.STONE_SWORD);
                        ItemMeta stoneMeta = stone.getItemMeta();
                        stoneMeta.setDisplayName("§c PvP deaktivieren");
                        stone.setItemMeta(stoneMeta);

                        ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short)7);
                        ItemMeta glassMeta = glass.getItemMeta();
                        // The single-space name shows no visible label but still counts as a
                        // display name, which the click handler needs in order to cancel clicks on
                        // the pane.
                        glassMeta.setDisplayName(" ");
                        glass.setItemMeta(glassMeta);

                        ItemStack glass2 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short)7);
                        ItemMeta glass2Meta = glass2.getItemMeta();
                        glass2Meta.setDisplayName(" ");
                        glass2.setItemMeta(glass2Meta);

                        ItemStack glass3 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short)7);
                        ItemMeta glass3Meta = glass3.getItemMeta();
                        glass3Meta.setDisplayName(" ");
                        glass3.setItemMeta(glass3Meta);

                        ItemStack glass4 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short)7);
                        ItemMeta glass4Meta = glass4.getItemMeta();
                        glass4Meta.setDisplayName(" ");
                        glass4.setItemMeta(glass4Meta);

                        // Resulting layout: slot 0 pane, 1 to 3 gates, 4 and 5 panes, 6 and 7
                        // swords, 8 pane. Each slot is set once, so the order of these calls does
                        // not matter.
                        inv.setItem(1, holz);
                        inv.setItem(2, holz2);
                        inv.setItem(3, holz3);
                        inv.setItem(6, diamond);
                        inv.setItem(7, stone);
                        inv.setItem(0, glass);
                        inv.setItem(4, glass2);
                        inv.setItem(8, glass3);
                        inv.setItem(5, glass4);
                        p.openInventory(inv);
                    }
                }

            } else {
                p.sendMessage(Main.prefix + "§c Verwendung: /Menu");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.noPlayer);
        }
        return true;
    }
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // Empty slots and unnamed items have no display name to compare
        ItemStack current = e.getCurrentItem();
        if (current == null || !current.hasItemMeta() || !current.getItemMeta().hasDisplayName()) {
            return;
        }
        // Each block re-checks the title on its own. The action names all differ, so at most one
        // action block fires per click.
        if(e.getInventory().getName().equals("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2 Teleport GS 1")) {
                // Cancelling keeps the gate in the menu rather than on the cursor. dispatchCommand
                // then runs the text as if the player had typed it, subject to that player's own
                // permissions.
                e.setCancelled(true);
                Bukkit.dispatchCommand(p,"p home");
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,1,1);
                p.closeInventory();
            }
        }
        if(e.getInventory().getName().equals("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2 Teleport GS 2")) {
                e.setCancelled(true);
                Bukkit.dispatchCommand(p,"p home 2");
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,1,1);
                p.closeInventory();
            }
        }
        if(e.getInventory().getName().equals("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2 Teleport GS 3")) {
                e.setCancelled(true);
                Bukkit.dispatchCommand(p,"p home 3");
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,1,1);
                p.closeInventory();
            }
        }
        if(e.getInventory().getName().equals("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§e PvP aktivieren")) {
                e.setCancelled(true);
                // The enable and disable buttons send different values, allow and false, to the
                // same flag subcommand.
                Bukkit.dispatchCommand(p,"p flag set pvp allow");
                p.playSound(p.getLocation(), Sound.LEVEL_UP,1,1);
                p.closeInventory();
            }
        }
        if(e.getInventory().getName().equals("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§c PvP deaktivieren")) {
                e.setCancelled(true);
                Bukkit.dispatchCommand(p,"p flag set pvp false");
                p.playSound(p.getLocation(), Sound.LEVEL_UP,1,1);
                p.closeInventory();
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§8» §6Einstellungen")) {
            // Filler panes are only cancelled, with no action or sound, and the menu stays open.
            // The four identical blocks test the same name, so one matching click is cancelled up
            // to four times with the same effect.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(" ")) {
                    e.setCancelled(true);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(" ")) {
                e.setCancelled(true);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(" ")) {
                e.setCancelled(true);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§8» §6Einstellungen")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(" ")) {
                e.setCancelled(true);
            }
        }
    }
}
