/*
 * Injects at the head of class_1381's method_6268. When the goal's field_6583 is a class_1547 and
 * both the unfair-mode switch and the skeleton section are enabled, it lowers field_6581 by the
 * configured attackSpeedIncrease before the original body runs.
 */
package io.github.cytalia.unfaircraft.mixin.misc;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1308;
import net.minecraft.class_1381;
import net.minecraft.class_1547;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into {@link class_1381} (the vanilla Ranged Attack Goal) to speed up skeletons
 */
@Mixin(class_1381.class)
public class RangedAttackGoalMixin {
    @Shadow private int field_6581;
    @Final @Shadow private class_1308 field_6583;

    @Inject(method = "method_6268", at = @At("HEAD"))
    private void increaseAttackSpeed(CallbackInfo ci) {
        if (field_6583 instanceof class_1547) {
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.skeleton.enabled()) {
                return;
            }

            // Only a positive field_6581 is lowered, and Math.max keeps it from dropping below
            // zero. For example, with 5 left and an increase of 3 it becomes 2, then 0 on the next
            // call rather than -1.
            if (this.field_6581 > 0) {
                int speedIncrease = UnfairCraft.CONFIG.skeleton.attackSpeedIncrease();
                this.field_6581 = Math.max(0, this.field_6581 - speedIncrease);
            }
        }
    }
}
