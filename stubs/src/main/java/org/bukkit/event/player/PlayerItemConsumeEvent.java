package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Bukkit stand-in. */
public record PlayerItemConsumeEvent(Player getPlayer, ItemStack getItem) {
}
