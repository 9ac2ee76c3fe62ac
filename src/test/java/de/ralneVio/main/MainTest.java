/*
 * Tests the plug-in end to end. Each test starts the stub server in a fresh temporary folder,
 * joins Alice with every permission and Bob with none, and types console lines such as "Alice
 * /kill Bob" through Server.line. Results are read straight from the stub's public state: players'
 * messages, health, food, inventories and open menus, the world's time and weather, and the
 * console's messages.
 */
package de.ralneVio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the plug-in through the stand-in server's console, as plugin.yml loads it. */
public class MainTest {
    /**
     * A new folder for each test, so config.yml and other plug-in files never carry over from one
     * test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Player alice, bob;

    @Before
    public void start() throws Exception {
        Server.start(folder.getRoot());
        // The trailing * gives Alice every permission in the stub; Bob joins with none.
        Server.line("join Alice *");
        Server.line("join Bob");
        alice = Bukkit.getPlayer("Alice");
        bob = Bukkit.getPlayer("Bob");
    }

    /** Each command answers by itself, so the server never adds the usage line ("/NAME") of a failed command. */
    @After
    public void noCommandFailed() {
        for (Player player : Bukkit.players.values()) {
            assertTrue(player.messages.stream().noneMatch(message -> message.startsWith("/")));
        }
        assertTrue(Bukkit.console.messages.stream().noneMatch(message -> message.startsWith("/")));
    }

    /**
     * Expects at least one message; on an empty list get(-1) throws.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void enablingBindsAllCommandsAndGreetsTheConsole() {
        // Twelve is the number of commands plugin.yml declares, because Server.start fills this
        // map only from that file; adding or removing a command there means changing this number.
        assertEquals(12, Bukkit.commands.size());
        for (PluginCommand command : Bukkit.commands.values()) {
            assertNotNull(command.getName(), command.executor);
        }
        assertEquals(Main.prefix + "§7 wurde §a aktiviert", Bukkit.console.messages.get(0));
    }

    @Test
    public void dayNightStormAndSunChangeTheSendersWorld() throws Exception {
        World world = alice.getWorld();
        Server.line("Alice /day");
        assertEquals(6000, world.time);
        assertEquals(Main.prefix + "§6 In §cworld§6 ist es nun §cTag", last(alice.messages));
        Server.line("Alice /night");
        assertEquals(13000, world.time);
        Server.line("Alice /storm");
        assertTrue(world.storm && world.thundering);
        assertEquals(Main.prefix + "§6 In §cworld§6 gibt es nun ein §cGewitter", last(alice.messages));
        Server.line("Alice /sun");
        assertTrue(!world.storm && !world.thundering);
        assertEquals(Main.prefix + "§6 In §cworld§6 scheint nun die §cSonne", last(alice.messages));
    }

    @Test
    public void chatClearPushesOutEveryonesChatAndNamesWhoCleared() throws Exception {
        Server.line("Alice /chatclear");
        // Bob has received nothing since joining, so the whole count of 361 comes from this one
        // clear.
        assertEquals(361, bob.messages.size());
        assertEquals(" ", bob.messages.get(0));
        assertTrue(last(bob.messages).contains("§c§lAlice"));
    }

    @Test
    public void menuOpensNineSlotsAndClicksDispatchPlotCommandsAsThePlayer() throws Exception {
        // No plot plug-in is loaded, so p is registered here with an executor that records sender
        // and arguments; List.add returns true, so no usage line follows.
        List<String> plot = new ArrayList<>();
        PluginCommand p = new PluginCommand("p", null);
        p.setExecutor((sender, cmd, label, args) -> plot.add(((Player) sender).getName() + " " + String.join(" ", args)));
        Bukkit.commands.put("p", p);
        // A click on any of these slots closes the menu, so it is opened again each round; the
        // five slots map in order to the five recorded commands below.
        for (int slot : new int[] {1, 2, 3, 6, 7}) {
            Server.line("Alice /menu");
            assertEquals("§8» §6Einstellungen", alice.open.getName());
            assertEquals(9, alice.open.getContents().length);
            assertTrue(Arrays.stream(alice.open.getContents()).allMatch(item -> item != null));
            Server.line("Alice click " + slot);
            assertNull(alice.open);
        }
        assertEquals(Arrays.asList("Alice home", "Alice home 2", "Alice home 3", "Alice flag set pvp allow",
                "Alice flag set pvp false"), plot);
        Server.line("Alice /menu");
        ItemStack pane = alice.open.getItem(0);
        // Slot 0 must be a cancelled click: the stub server empties the slot on any uncancelled
        // click, and here the menu also stays open afterwards.
        Server.line("Alice click 0");
        assertSame(pane, alice.open.getItem(0));
        assertNotNull(alice.open.getItem(7));
    }

    @Test
    public void invSaveKeepsTheItemsUntilInvGetAlsoAcrossASecondSaveAndAReconnect() throws Exception {
        Server.line("Alice give DIAMOND_SWORD 2");
        ItemStack sword = alice.inventory.getItem(0);
        Server.line("Alice /inv save");
        assertNull(alice.inventory.getItem(0));
        // Saving again with an empty inventory must not replace the stored items.
        Server.line("Alice /inv save");
        // Rejoining makes a new Player object with an empty inventory, so the saved items must
        // outlast the change of object.
        Server.line("join Alice *");
        alice = Bukkit.getPlayer("Alice");
        Server.line("Alice /inv get");
        // assertSame requires the very same ItemStack object, so the store keeps the items in
        // memory without copying them.
        assertSame(sword, alice.inventory.getItem(0));
        Server.line("Alice /inv get");
        assertEquals(Main.prefix + "§c Du hast noch kein gespeichertes Inventar!", last(alice.messages));
    }

    @Test
    public void healFeedAndKillForOneselfAndAnother() throws Exception {
        Server.line("Alice health 5");
        Server.line("Alice food 3");
        Server.line("Alice /heal");
        assertTrue(alice.health == 20 && alice.food == 20);
        Server.line("Alice food 3");
        Server.line("Alice /feed");
        assertEquals(20, alice.food);
        Server.line("Bob health 5");
        Server.line("Bob food 3");
        // bo is only the start of a name; Bukkit.getPlayer resolves it to Bob.
        Server.line("Alice /heal bo");
        assertTrue(bob.health == 20 && bob.food == 20);
        assertEquals(Main.prefix + "§6 Du wurdest von §cAlice§6 geheilt", last(bob.messages));
        Server.line("Bob food 3");
        Server.line("Alice /feed Bob");
        assertEquals(20, bob.food);
        assertEquals(Main.prefix + "§6 Du hast den Hunger von §cBob§6 gestillt", last(alice.messages));
        Server.line("Alice /kill Bob");
        assertEquals(0, bob.health, 0);
        assertEquals(Main.prefix + "§6 Du wurdest von §cAlice§6 getötet", last(bob.messages));
        Server.line("Alice /kill");
        assertEquals(0, alice.health, 0);
    }

    @Test
    public void spawnTakesThePlayerToTheStoredSpawnAlsoAfterARestart() throws Exception {
        Server.line("Alice /spawn");
        assertEquals(Main.prefix + "§c Es wurde noch kein Spawn gesetzt!", last(alice.messages));
        Server.line("Alice tp world 5 70 -3");
        Server.line("Alice /setspawn");
        Server.line("Alice tp nether 1 2 3");
        Server.line("Alice /spawn");
        assertEquals("world 5.0 70.0 -3.0 0.0 0.0", alice.location.toString());
        // Stopping and starting again reloads the plug-in from the same folder and rejoins both
        // players, so the spawn can only come from config.yml on disk.
        Server.stop();
        start();
        Server.line("Alice /spawn");
        assertEquals("world 5.0 70.0 -3.0 0.0 0.0", alice.location.toString());
    }

    @Test
    public void refusedCommands() throws Exception {
        // Bob has no permissions, so each of these must get Main.noPerm, and the assertion message
        // names the failing command. ChatClear shows that command names match regardless of case.
        for (String command : new String[] {"day", "night", "storm", "sun", "ChatClear", "inv save", "heal", "heal Alice",
                "feed", "feed Alice", "kill", "kill Alice", "setspawn", "spawn"}) {
            Server.line("Bob /" + command);
            assertEquals(command, Main.noPerm, last(bob.messages));
        }
        // The console is not a player, so each command must reply Main.noPlayer, and that reply
        // lands in the console's own message list.
        for (String command : new String[] {"day", "night", "storm", "sun", "ChatClear", "menu", "inv save", "heal", "feed",
                "kill", "setspawn", "spawn"}) {
            Server.line("/" + command);
            assertEquals(command, Main.noPlayer, last(Bukkit.console.messages));
        }
        // A wrong argument count must give a usage line starting with the prefix; a bare inv
        // counts as wrong.
        for (String command : new String[] {"day x", "night x", "storm x", "sun x", "ChatClear x", "menu x", "inv",
                "heal a b", "feed a b", "kill a b", "setspawn x", "spawn x"}) {
            Server.line("Alice /" + command);
            assertTrue(command, last(alice.messages).startsWith(Main.prefix + "§c Verwendung: /"));
        }
        for (String command : new String[] {"heal", "feed", "kill"}) {
            // No joined name starts with zed, so the lookup finds nobody and each command must
            // reply Main.noOnline.
            Server.line("Alice /" + command + " Zed");
            assertEquals(command, Main.noOnline, last(alice.messages));
        }
        // Alice still has full health, so none of the refused kill lines above reached her.
        assertEquals(20, alice.health, 0);
    }
}
