package org.bukkit.event;

/** Bukkit stand-in. */
public enum EventPriority {
    /**
     * Only two of Bukkit's six priorities.
     */
    HIGHEST, MONITOR
}
