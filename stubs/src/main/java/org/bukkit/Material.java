/*
 * Bukkit's Material has many more constants.
 */
package org.bukkit;

/** Bukkit stand-in. */
public enum Material {
    APPLE, GOLDEN_APPLE, ENCHANTED_GOLDEN_APPLE
}
