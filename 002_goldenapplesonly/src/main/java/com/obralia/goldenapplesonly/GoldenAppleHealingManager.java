package com.obralia.goldenapplesonly;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Tracks which players are currently allowed to regenerate health.
 * After eating a golden apple, the player may heal for a short window (normal: 5s, enchanted: 20s).
 */
public final class GoldenAppleHealingManager {
    private static final Map<UUID, Long> allowedUntilTick = new ConcurrentHashMap<>();

    private GoldenAppleHealingManager() {
    }

    private static class_3218 serverWorld(class_3222 player) {
        return player.method_51469();
    }

    /**
     * Grant healing permission for a player, for the given duration in ticks (20 ticks = 1 second).
     */
    public static void grant(class_3222 player, int durationTicks) {
        long until = serverWorld(player).method_75260() + durationTicks + 10L;
        allowedUntilTick.put(player.method_5667(), until);
    }

    /**
     * Check whether the player is currently allowed to heal.
     */
    public static boolean canHeal(class_3222 player) {
        Long until = allowedUntilTick.get(player.method_5667());
        if (until == null) {
            return false;
        }
        if (serverWorld(player).method_75260() >= until) {
            allowedUntilTick.remove(player.method_5667());
            return false;
        }
        return true;
    }

    /**
     * Cleanup expired entries in the map.
     */
    public static void cleanupExpired(long currentTick) {
        allowedUntilTick.entrySet().removeIf(entry -> currentTick >= entry.getValue());
    }
}
