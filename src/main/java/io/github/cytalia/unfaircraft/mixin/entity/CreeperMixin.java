/*
 * When unfair mode and the creeper config are both on, this changes class_1548 in two places. Each
 * method_5773 call advances the shadowed field_7227 by extra ticks, capped at field_7228. The
 * first float local stored in method_7006 is scaled by explosionRadiusMultiplier.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public class CreeperMixin {
    @Shadow private int field_7227;
    @Shadow private int field_7228;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void reduceFusetime(CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }
        if (!UnfairCraft.CONFIG.creeper.enabled()) {
            return;
        }

        if (this.field_7227 > 0) {
            float fuseSpeedMultiplier = (float)UnfairCraft.CONFIG.creeper.fuseSpeedMultiplier();

            // The ceil rounds any fraction up. For example, 1.5 adds 1 extra tick, 3.0 adds 2, and
            // 1.0 or anything below it adds 0.
            int additionalTicks = (int)Math.ceil(fuseSpeedMultiplier - 1.0f);
            this.field_7227 += additionalTicks;

            // The cap keeps the extra ticks from pushing field_7227 past field_7228.
            if (this.field_7227 >= this.field_7228) {
                this.field_7227 = this.field_7228;
            }
        }
    }

    /**
     * ordinal 0 selects the first float local in method_7006, and each store to it passes through
     * here before the value is kept.
     */
    @ModifyVariable(method = "method_7006", at = @At("STORE"), ordinal = 0)
    private float increaseExplosionRadius(float originalRadius) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.creeper.enabled()) {
            return originalRadius;
        }

        double radiusMultiplier = UnfairCraft.CONFIG.creeper.explosionRadiusMultiplier();
        return (float) (originalRadius * radiusMultiplier);
    }
}
