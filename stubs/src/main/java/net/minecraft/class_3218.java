package net.minecraft;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 {
    public long time;

    public long method_75260() {
        return time;
    }
}
