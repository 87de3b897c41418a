package org.bukkit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Spigot/Paper/Purpur server. */
public final class Bukkit {
    private static Bukkit server;
    private final String version;
    private final List<World> worlds;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

    /**
     * Unlike Bukkit, constructing this replaces the static server and enables plugin.yml's main
     * class, read as Java properties, not YAML.
     */
    public Bukkit(String version, World... worlds) throws Exception {
        this.version = version;
        this.worlds = List.of(worlds);
        server = this;
        Properties description = new Properties();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance()).onEnable();
    }

    public static Bukkit getServer() {
        return server;
    }

    public static List<World> getWorlds() {
        return server.worlds;
    }

    public static String getVersion() {
        return server.version;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void schedule(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {delay, period});
    }

    /**
     * Each tick adds one to every world's time, then runs the tasks whose countdown reaches zero
     * and resets them to their period.
     */
    public void tick(long count) {
        for (long i = 0; i < count; i++) {
            worlds.forEach(world -> world.fullTime++);
            tasks.forEach((task, wait) -> {
                if (--wait[0] == 0) {
                    task.run();
                    wait[0] = wait[1];
                }
            });
        }
    }

    public static void main(String[] args) throws Exception {
        World world = new World();
        Bukkit server = new Bukkit("git-Spigot", world);
        Player player = new Player(UUID.randomUUID(), world);
        for (String action : args) {
            EntityRegainHealthEvent regain = new EntityRegainHealthEvent(player);
            if (action.equals("regain")) {
                server.pluginManager.callEvent(regain);
                System.out.println(world.fullTime + (regain.isCancelled() ? " cancelled" : " allowed"));
            } else if (action.matches("\\d+")) {
                server.tick(Long.parseLong(action));
            } else {
                server.pluginManager.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(action))));
            }
        }
    }
}
