/*
 * Randomly cancels class_3225's method_14266 with a false result. A roll from field_14007's
 * field_9229 is compared with breakFailChance, but only when both the unfair-mode and
 * blockInteraction switches are on.
 */
package io.github.cytalia.unfaircraft.mixin.misc;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerGameModeMixin {
    @Shadow protected class_3218 field_14007;

    /**
     * cancellable = true is what lets setReturnValue skip the original method. HEAD placement
     * means the roll happens before any of that method's own work.
     */
    @Inject(method = "method_14266", at = @At("HEAD"), cancellable = true)
    private void fakeLagDestroyBlock(class_2338 blockPos, CallbackInfoReturnable<Boolean> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.blockInteraction.enabled()) {
            return;
        }

        // A roll below breakFailChance cancels. With a chance of 0.25, a roll of 0.1 returns false
        // without running the original, while 0.3 falls through unchanged.
        if (this.field_14007.field_9229.method_43057() < UnfairCraft.CONFIG.blockInteraction.breakFailChance()) {
            cir.setReturnValue(false);
        }
    }
}
