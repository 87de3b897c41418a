package com.obralia.goldenapplesonly;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/**
 * Controls healing in the Golden Apples Only mode.
 * <ul>
 *   <li>Player regeneration ({@link EntityRegainHealthEvent}) is cancelled outside a healing window.</li>
 *   <li>Golden Apple: healing window of 5 s (100 ticks).</li>
 *   <li>Enchanted Golden Apple: healing window of 20 s (400 ticks).</li>
 * </ul>
 */
public final class HealingListener implements Listener {

    /**
     * Cancel every player healing event unless the player currently has an
     * active golden-apple healing window.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onRegainHealth(EntityRegainHealthEvent event) {
        // Non-player entities regain health unhindered.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // The window is checked against the current world's full time, while the grant used the
        // world at eating time. Moving between worlds with different times shifts the window.
        // HIGHEST priority with ignoreCancelled means this only cancels and never undoes an
        // earlier cancel.
        if (!GoldenAppleHealingManager.canHeal(player.getUniqueId(), player.getWorld().getFullTime())) {
            event.setCancelled(true);
        }
    }

    /**
     * When a player eats a golden apple (or enchanted golden apple), open a
     * healing window.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onConsumeGoldenApple(PlayerItemConsumeEvent event) {
        // MONITOR with ignoreCancelled means only consumptions that went through open a window.
        Material type = event.getItem().getType();
        Player player = event.getPlayer();

        long tick = player.getWorld().getFullTime();

        // Other items leave any window unchanged. Eating another apple replaces the window, so a
        // normal apple can shorten an enchanted one.
        if (type == Material.GOLDEN_APPLE) {
            GoldenAppleHealingManager.grant(player.getUniqueId(), tick, GoldenApplesOnlyMod.NORMAL_GOLDEN_APPLE_TICKS);
        } else if (type == Material.ENCHANTED_GOLDEN_APPLE) {
            GoldenAppleHealingManager.grant(player.getUniqueId(), tick, GoldenApplesOnlyMod.ENCHANTED_GOLDEN_APPLE_TICKS);
        }
    }
}
