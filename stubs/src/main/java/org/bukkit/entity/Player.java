package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;

/** Bukkit stand-in. */
public record Player(UUID getUniqueId, World getWorld) {
}
