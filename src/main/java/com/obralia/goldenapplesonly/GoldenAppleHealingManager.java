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
    /**
     * Player id to the first tick at which healing is refused again; an id with no entry may not
     * heal.
     */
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
        grant(player.method_5667(), serverWorld(player).method_75260(), durationTicks);
    }

    /**
     * Grant healing permission for a player id from the given tick.
     */
    public static void grant(UUID playerId, long currentTick, int durationTicks) {
        // Adds 10 extra ticks, so even a duration of 0 allows 10 ticks. For example, a grant at
        // tick 0 for 100 allows ticks 0 to 109, and 110 is refused. A new grant replaces the old
        // one, even a longer one.
        allowedUntilTick.put(playerId, currentTick + durationTicks + 10L);
    }

    /**
     * Check whether the player is currently allowed to heal.
     */
    public static boolean canHeal(class_3222 player) {
        return canHeal(player.method_5667(), serverWorld(player).method_75260());
    }

    /**
     * Check whether the player id may heal at the given tick.
     */
    public static boolean canHeal(UUID playerId, long currentTick) {
        Long until = allowedUntilTick.get(playerId);
        if (until == null) {
            return false;
        }
        // The end tick is exclusive. An expired entry is removed here, so lookups also shrink the
        // map.
        if (currentTick >= until) {
            allowedUntilTick.remove(playerId);
            return false;
        }
        return true;
    }

    /**
     * Cleanup expired entries in the map.
     */
    public static void cleanupExpired(long currentTick) {
        // One tick is applied to every entry. If the tick passed in is behind a player's own
        // clock, entries stay until it catches up.
        allowedUntilTick.entrySet().removeIf(entry -> currentTick >= entry.getValue());
    }
}
