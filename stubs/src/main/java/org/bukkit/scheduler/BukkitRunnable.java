package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

/** Bukkit stand-in. */
public abstract class BukkitRunnable implements Runnable {

    /**
     * Bukkit's version returns a BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        plugin.getServer().schedule(this, delay, period);
    }
}
