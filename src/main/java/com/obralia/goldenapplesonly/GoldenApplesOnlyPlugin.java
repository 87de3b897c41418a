/*
 * Registers the healing listener, starts a repeating task that hands the earliest full time among
 * loaded worlds to GoldenAppleHealingManager.cleanupExpired, and logs the platform read from the
 * server version.
 */
package com.obralia.goldenapplesonly;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * GoldenApplesOnly
 * <p>
 * A game mode where vanilla healing is replaced by golden apples.
 * Natural regeneration is disabled.
 * <p>
 * Platforms: Spigot, Paper, Purpur
 */
public final class GoldenApplesOnlyPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new HealingListener(), this);
        // The timer first runs after 20 ticks, then every 20 ticks, on the main thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                // With worlds at 500 and 900 ticks this passes 500; with no worlds it passes 0.
                GoldenAppleHealingManager.cleanupExpired(Bukkit.getWorlds().stream()
                        .mapToLong(world -> world.getFullTime()).min().orElse(0L));
            }
        }.runTaskTimer(this, 20L, 20L);

        getLogger().info("Golden Apples Only enabled on " + detectPlatform() + ".");
    }

    private static String detectPlatform() {
        String version = Bukkit.getVersion().toLowerCase();
        // Purpur is checked before Paper, so a version string containing both reports Purpur.
        if (version.contains("purpur")) {
            return "Purpur";
        }
        if (version.contains("paper")) {
            return "Paper";
        }
        // Any version string matching neither falls back to Spigot.
        return "Spigot";
    }
}
