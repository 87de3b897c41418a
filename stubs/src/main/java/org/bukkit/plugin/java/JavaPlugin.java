package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;

/** Bukkit stand-in. */
public abstract class JavaPlugin {

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    /**
     * Bukkit returns a PluginLogger instead.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public void onEnable() {
    }
}
