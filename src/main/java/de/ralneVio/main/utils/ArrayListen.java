/*
 * Holds one static list of strings, shared by other classes.
 */
package de.ralneVio.main.utils;

import java.util.ArrayList;

import org.bukkit.event.Listener;

public class ArrayListen implements Listener {
    public static ArrayList<String> SpielerVerstecken = new ArrayList<>();
}
