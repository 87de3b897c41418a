package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public record class_3222(class_3218 method_51469, UUID method_5667) implements class_1309 {
}
