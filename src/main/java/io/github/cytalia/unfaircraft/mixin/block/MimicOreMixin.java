/*
 * With mimicSpawnChance odds, this spawns a field_6125 entity where method_14266 on class_3225 has
 * just broken an ore from a 19-block set. Two injectors share the per-instance field
 * unfaircraft$mimicSavedState. The HEAD one records the state at pos before the original method
 * runs, and the RETURN one reads it to decide whether the broken block was in the set. The RETURN
 * check therefore depends on the HEAD write from the same call.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class MimicOreMixin {
    @Shadow
    protected class_3218 field_14007;

    @Final
    @Shadow
    protected class_3222 field_14008;

    @Shadow
    @Final
    private static Logger field_20325;

    @Unique
    private class_2680 unfaircraft$mimicSavedState;

    /**
     * Built by unfaircraft$getMimicOres on first use and then reused for every check.
     */
    @Unique
    private static Set<class_2248> unfaircraft$mimicOres;

    @Unique
    private static Set<class_2248> unfaircraft$getMimicOres() {
        if (unfaircraft$mimicOres == null) {
            unfaircraft$mimicOres = Set.of(
                    class_2246.field_10418,
                    class_2246.field_29219,
                    class_2246.field_10212,
                    class_2246.field_29027,
                    class_2246.field_27120,
                    class_2246.field_29221,
                    class_2246.field_10571,
                    class_2246.field_29026,
                    class_2246.field_10080,
                    class_2246.field_29030,
                    class_2246.field_10090,
                    class_2246.field_29028,
                    class_2246.field_10442,
                    class_2246.field_29029,
                    class_2246.field_10013,
                    class_2246.field_29220,
                    class_2246.field_23077,
                    class_2246.field_10213,
                    class_2246.field_22109
            );
        }
        return unfaircraft$mimicOres;
    }

    @Inject(
            method = "method_14266",
            at = @At("HEAD")
    )
    private void unfaircraft$captureState(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // the block is already gone at RETURN, so remember what was there
        this.unfaircraft$mimicSavedState = this.field_14007.method_8320(pos);
    }

    @Inject(
            method = "method_14266",
            at = @At("RETURN")
    )
    private void unfaircraft$mimicOreSpawn(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.block.enabled()) return;
        // Stops when no state was captured, so the set lookup below always has a state to test.
        if (unfaircraft$mimicSavedState == null) return;
        if (!unfaircraft$getMimicOres().contains(unfaircraft$mimicSavedState.method_26204())) return;

        if (field_14007.field_9229.method_43057() < UnfairCraft.CONFIG.block.mimicSpawnChance()) {
            class_1297 mob = class_1299.field_6125.method_5883(field_14007);
            // A null result from method_5883 ends the call with nothing spawned.
            if (mob == null) return;
            // Adding 0.5 on x and z centres the mob on the block; y stays at the block's base, and
            // both angles are 0. For example, pos (10, 20, -4) places it at (10.5, 20, -3.5).
            mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0f, 0.0f);
            field_14007.method_8649(mob);
        }
    }
}
