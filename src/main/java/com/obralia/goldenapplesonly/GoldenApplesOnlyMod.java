package com.obralia.goldenapplesonly;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

public class GoldenApplesOnlyMod implements ModInitializer {
    public static final String MOD_ID = "golden_apples_only";

    // 5 seconds = 100 ticks, enchanted (notch) = 20 seconds = 400 ticks
    public static final int NORMAL_GOLDEN_APPLE_TICKS = 100;
    public static final int ENCHANTED_GOLDEN_APPLE_TICKS = 400;

    /**
     * Cleanup runs each server tick at the time of method_30002's world only. Lookups use each
     * player's own world time.
     */
    @Override
    public void onInitialize() {
        // Cleanup expired allowed-heal entries on server ticks.
        ServerTickEvents.END_SERVER_TICK.register(server -> GoldenAppleHealingManager.cleanupExpired(server.method_30002().method_75260()));
    }

    /**
     * Call this when a player consumes a golden apple to allow healing for a short time.
     */
    public static void onGoldenAppleConsumed(class_3222 player, boolean enchanted) {
        // Including the 10 extra ticks, this gives 110 ticks for a normal apple and 410 for an
        // enchanted one.
        GoldenAppleHealingManager.grant(player, enchanted ? ENCHANTED_GOLDEN_APPLE_TICKS : NORMAL_GOLDEN_APPLE_TICKS);
    }

    public static boolean isGoldenApple(class_1799 stack) {
        // Either item counts. The caller decides which of the two means enchanted.
        return stack.method_31574(class_1802.field_8463) || stack.method_31574(class_1802.field_8367);
    }
}
