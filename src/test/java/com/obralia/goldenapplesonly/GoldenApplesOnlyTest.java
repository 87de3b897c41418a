/*
 * Checks the golden-apple healing rule on both platforms. Constructing a Bukkit enables the plugin
 * named in plugin.yml, and constructing a MinecraftServer runs the fabric.mod.json entrypoints.
 * The tests then drive these with events and ticks, or call the static healing helpers directly,
 * reading game time from the worlds they build.
 */
package com.obralia.goldenapplesonly;

import static com.obralia.goldenapplesonly.GoldenAppleHealingManager.*;
import static com.obralia.goldenapplesonly.GoldenApplesOnlyMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.junit.jupiter.api.Test;

class GoldenApplesOnlyTest {
    private final UUID id = UUID.randomUUID();

    @Test
    void pluginLogsThePlatformReadFromTheVersion() throws Exception {
        List<String> logged = new ArrayList<>();
        // Logger.getLogger returns the logger named after the plugin class, so this filter catches
        // records logged under that name while each new Bukkit enables the plugin.
        new GoldenApplesOnlyPlugin().getLogger().setFilter(record -> logged.add(record.getMessage()));
        for (String platform : List.of("Purpur", "Paper", "Spigot")) {
            new Bukkit("git-" + platform);
            assertEquals("Golden Apples Only enabled on " + platform + ".", logged.getLast());
        }
    }

    @Test
    void pluginLetsPlayersRegainHealthOnlyInsideGoldenAppleWindows() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main("APPLE regain GOLDEN_APPLE 109 regain 1 regain ENCHANTED_GOLDEN_APPLE 409 regain 1 regain".split(" "));
        // APPLE grants nothing, so time 0 is cancelled; a golden apple eaten at 0 allows 109 but
        // not 110; an enchanted one eaten at 110 allows 519 (110 + 409) but not 520.
        assertEquals("0 cancelled\n109 allowed\n110 cancelled\n519 allowed\n520 cancelled\n", out.toString());
        EntityRegainHealthEvent event = new EntityRegainHealthEvent(id);
        Bukkit.getServer().getPluginManager().callEvent(event);
        assertFalse(event.isCancelled());
    }

    @Test
    void pluginCleanupDropsExpiredWindowsEveryTwentyTicksAtTheEarliestWorldsTimeOrZero() throws Exception {
        World world = new World();
        for (World[] worlds : new World[][] {{world}, {}}) {
            Bukkit server = new Bukkit("git-Spigot", worlds);
            for (int start : new int[] {0, 11}) {
                grant(id, start, 0);
                server.tick(19);
                assertTrue(canHeal(id, 1));
                server.tick(1);
                // The 20th tick runs cleanup: the single world then reads 20, later 40, and the
                // window goes; with no worlds, time 0 is used and the window stays.
                assertEquals(worlds.length == 0, canHeal(id, 1));
            }
        }
        // The first world now reads 40 and the new one 0, so after 20 ticks they read 60 and 20;
        // the window must survive at the earlier time, 20.
        Bukkit server = new Bukkit("git-Spigot", world, new World());
        grant(id, 11, 0);
        server.tick(20);
        assertTrue(canHeal(id, 1));
    }

    @Test
    void modDropsExpiredWindowsAtTheOverworldsTimeEachServerTick() throws Exception {
        MinecraftServer server = new MinecraftServer();
        grant(id, 0, 0);
        for (int tick = 0; tick < 10; tick++) {
            assertTrue(canHeal(id, 0));
            server.tick();
        }
        assertFalse(canHeal(id, 0));
    }

    @Test
    void modLetsPlayersHealOnlyInsideGoldenAppleWindows() {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, id);
        for (boolean enchanted : new boolean[] {false, true}) {
            assertFalse(canHeal(player));
            onGoldenAppleConsumed(player, enchanted);
            // A golden apple eaten at 0 heals at 109; an enchanted one eaten at 110 heals at 519;
            // each time++ steps one past the end, which the next assertFalse checks.
            world.time += enchanted ? 409 : 109;
            assertTrue(canHeal(player));
            world.time++;
        }
        assertFalse(canHeal(player));
        assertTrue(isGoldenApple(new class_1799(class_1802.field_8463)));
        assertTrue(isGoldenApple(new class_1799(class_1802.field_8367)));
        assertFalse(isGoldenApple(new class_1799(new class_1792())));
    }
}
