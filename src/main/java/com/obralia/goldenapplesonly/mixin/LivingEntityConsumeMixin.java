/*
 * Injects into method_6040 of class_1309 so that, when it runs for a server player holding a
 * golden apple stack, a timed healing window is granted, with field_8367 stacks getting the longer
 * enchanted duration.
 */
package com.obralia.goldenapplesonly.mixin;

import com.obralia.goldenapplesonly.GoldenApplesOnlyMod;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityConsumeMixin {

    /**
     * Runs at HEAD, before the original method body, so the stack is inspected as it was passed
     * in.
     */
    @Inject(method = "method_6040", at = @At("HEAD"))
    private void goldenApplesOnly$onConsumeItem(class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        // Other living entities pass through with no effect.
        if ((Object) this instanceof class_3222 player) {
            if (GoldenApplesOnlyMod.isGoldenApple(stack)) {
                GoldenApplesOnlyMod.onGoldenAppleConsumed(player, stack.method_31574(class_1802.field_8367));
            }
        }
    }
}
