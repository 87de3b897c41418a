package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

/** Stand-in for the Minecraft server and the Fabric loader that starts it. */
public class MinecraftServer {
    private final class_3218 overworld = new class_3218();

    public MinecraftServer() throws Exception {
        // Finds the main entrypoints by splitting text, so fabric.mod.json must spell "main": [
        // exactly; Fabric's loader parses the JSON.
        String mod = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String main : mod.split("\"main\": \\[")[1].split("]")[0].replace("\"", "").split(",")) {
            ((ModInitializer) Class.forName(main.trim()).getConstructor().newInstance()).onInitialize();
        }
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public void tick() {
        overworld.time++;
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        for (int i = Integer.parseInt(args[0]); i > 0; i--) {
            server.tick();
        }
        System.out.println("Overworld time " + server.overworld.time);
    }
}
