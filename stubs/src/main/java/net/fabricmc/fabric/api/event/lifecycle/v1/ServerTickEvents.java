package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

/** Fabric API stand-in. */
public final class ServerTickEvents {
    /**
     * Fabric registers EndTick callbacks, not Consumers.
     */
    public static final Event END_SERVER_TICK = new Event();

    public static final class Event extends ArrayList<Consumer<MinecraftServer>> {

        public void register(Consumer<MinecraftServer> listener) {
            add(listener);
        }
    }
}
