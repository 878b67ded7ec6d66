/*
 * After method_14266 on class_3225 returns true, this rolls against caveInChance and, for a broken
 * position below y 32, turns blocks in the column above it into falling block entities. The checks
 * run from cheap to costly: the result, the config switches, the height, one random roll, and then
 * the scan. Most calls therefore leave before any world read.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1540;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class CaveInMixin {
    @Shadow
    protected class_3218 field_14007;

    @Final
    @Shadow
    protected class_3222 field_14008;

    @Unique
    private static final int unfaircraft$scan_height = 16;

    @Inject(
            method = "method_14266",
            at = @At("RETURN")
    )
    private void unfaircraft$caveIn(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;

        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.block.enabled()) return;

        // Compares method_10264 of the broken position, so a position at 32 or higher never caves
        // in.
        if (pos.method_10264() >= 32) return;

        if (field_14007.method_8409().method_43057() < UnfairCraft.CONFIG.block.caveInChance()) {
            int radius = 3;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = 1; y <= unfaircraft$scan_height; y++) {
                        class_2338 target = pos.method_10069(x,y,z);
                        class_2680 state = field_14007.method_8320(target);

                        if (state.method_26215()) continue;
                        if (!state.method_26227().method_15769()) continue;
                        // unbreakable blocks have a negative hardness
                        if (state.method_26214(field_14007, target) < 0.0f) continue;

                        // The block is cleared before the entity is built from the saved state, so
                        // the entity is made from what was there and the position is left empty
                        // for it.
                        field_14007.method_8650(target, false);
                        class_1540 fallingBlockEntity = class_1540.method_40005(field_14007, target, state);
                        field_14007.method_8649(fallingBlockEntity);
                    }
                }
            }
        }
    }
}
