/*
 * Makes method_29515 on class_5354 answer true for any class_1657 entity when both config flags
 * are on, and leaves the original result for every other case.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5354;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies to neutral mobs, allowing them to be prone to being aggressive even if peaceful
 */
@Mixin(class_5354.class)
public interface NeutralMobMixin {
    /**
     * Runs at HEAD and is cancellable, so setting the return value skips the original body
     * entirely. Non-class_1657 entities, or a disabled config, fall through to the normal logic.
     */
    @Inject(method = "method_29515", at = @At("HEAD"), cancellable = true)
    private void unfaircraft$alwaysAngry(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mob.hostileRegardlessEnabled()) return;

        if (entity instanceof class_1657) cir.setReturnValue(true);
    }
}
