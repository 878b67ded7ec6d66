/*
 * Scales increases passed to class_1309.method_6033 on class_1510 instances when unfair mode and
 * the endCrystal config are both on. Each instance tracks the last value it set in
 * unfaircraft$previousHealth. A rise above that value is multiplied by healingMultiplier and
 * applied through a nested method_6033 call, and the original call is cancelled.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1309;
import net.minecraft.class_1510;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class EnderDragonEntityMixin {
    /**
     * It starts at -1, so the first call only records a value and is never treated as a rise.
     */
    @Unique private float unfaircraft$previousHealth = -1.0f;

    /**
     * This flag lets the nested method_6033 call below pass through this injection unchanged.
     */
    @Unique private boolean unfaircraft$isSettingHealth = false;

    @Inject(method = "method_6033", at = @At("HEAD"), cancellable = true)
    private void unfaircraft$modifyHealing(float health, CallbackInfo ci) {
        if (unfaircraft$isSettingHealth) {
            return;
        }

        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.endCrystal.enabled()) {
            return;
        }

        class_1309 entity = (class_1309) (Object) this;
        if (!(entity instanceof class_1510)) {
            return;
        }

        // Decreases and equal values fall to the else branch: they are recorded and applied
        // normally.
        if (unfaircraft$previousHealth >= 0 && health > unfaircraft$previousHealth) {
            // For example, with a previous value of 100, a requested 104 and a multiplier of 2.5,
            // the rise of 4 becomes 10, so 110 is set and stored.
            float healAmount = health - unfaircraft$previousHealth;
            float modifiedAmount = (float) (healAmount * UnfairCraft.CONFIG.endCrystal.healingMultiplier());
            float newHealth = unfaircraft$previousHealth + modifiedAmount;

            unfaircraft$isSettingHealth = true;
            entity.method_6033(newHealth);
            unfaircraft$isSettingHealth = false;
            unfaircraft$previousHealth = newHealth;
            ci.cancel();
        } else {
            unfaircraft$previousHealth = health;
        }
    }
}
