package org.bukkit;

/** Bukkit stand-in. */
public class World {
    long fullTime;

    public long getFullTime() {
        return fullTime;
    }
}
