/*
 * Runs at the start of method_6025 and, for a class_3222 instance, ends the call early whenever
 * GoldenAppleHealingManager.canHeal returns false.
 */
package com.obralia.goldenapplesonly.mixin;

import com.obralia.goldenapplesonly.GoldenAppleHealingManager;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    // Cancels healing for server players who are not currently allowed to heal.
    @Inject(method = "method_6025", at = @At("HEAD"), cancellable = true)
    private void goldenApplesOnly$restrictHealing(float amount, CallbackInfo ci) {
        // The (Object) cast lets the compiler accept an instanceof test against class_3222.
        if ((Object) this instanceof class_3222 player && !GoldenAppleHealingManager.canHeal(player)) {
            // Cancelling at HEAD skips the whole target body.
            ci.cancel();
        }
    }
}
