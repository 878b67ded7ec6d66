/*
 * Runs after each static method_31651 call for a class_2609 where method_8608 is false, and adds
 * three random malfunctions when unfair mode and the furnace config are both on. Two added fields
 * carry state between calls: unfaircraft$lastCookTime detects a drop in field_11989, and
 * unfaircraft$continuousCookTime counts calls in a row while class_2363.field_11105 is true. Each
 * lit call may cut field_11981 or replace the slot 2 stack after a drop. Once the count passes
 * explosionThreshold, it may also explode or emit flames.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2398;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2609.class)
public abstract class FurnaceEntityMixin {
    @Shadow int field_11981;
    @Shadow int field_11989;

    /**
     * Counts consecutive lit calls. It is reset to 0 on any unlit call and just before an
     * explosion.
     */
    @Unique private int unfaircraft$continuousCookTime = 0;

    /** field_11989 as the last call left it; it falls back on the call that finishes an item. */
    @Unique private int unfaircraft$lastCookTime = 0;

    @Inject(method = "method_31651", at = @At("TAIL"))
    private static void unfaircraft$furnaceMalfunction(class_1937 level, class_2338 pos, class_2680 state, class_2609 blockEntity, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.furnace.enabled()) {
            return;
        }

        if (level.method_8608()) {
            return;
        }

        // The mixin is merged into class_2609, so casting the passed instance gives this static
        // method access to the shadowed and added fields.
        FurnaceEntityMixin self = (FurnaceEntityMixin) (Object) blockEntity;
        if (self == null) {
            return;
        }

        // The comparison must come before the store on the next line. For example, last 190 and
        // now 0 gives smelted true, then stores 0. Because this runs before the lit check, a drop
        // seen on an unlit call is recorded but never acted on.
        boolean smelted = self.field_11989 < self.unfaircraft$lastCookTime;
        self.unfaircraft$lastCookTime = self.field_11989;

        boolean isLit = state.method_11654(class_2363.field_11105);
        if (!isLit) {
            self.unfaircraft$continuousCookTime = 0; // Reset the continuously cooking time
            return;
        }

        self.unfaircraft$continuousCookTime++;

        // Fuel theft
        if (level.method_8409().method_43057() < UnfairCraft.CONFIG.furnace.fuelTheftChance()) {
            // Takes 10 from field_11981, floored at 0 so it never goes negative.
            self.field_11981 = Math.max(0, self.field_11981 - 10);
        }

        // Smelt theft
        if (smelted && level.method_8409().method_43057() < UnfairCraft.CONFIG.furnace.smeltTheftChance()) {
            // Consume the output item
            class_1799 outputSlot = blockEntity.method_5438(2); // the index for the output slot in furnaces
            // An empty slot is left alone. Otherwise its count is zeroed and a new
            // class_1802.field_8665 stack is placed in slot 2 instead.
            if (!outputSlot.method_7960()) {
                outputSlot.method_7939(0);
                blockEntity.method_5447(2, new class_1799(class_1802.field_8665));
            }
        }

        // Explosion on continuous burning
        int threshold = UnfairCraft.CONFIG.furnace.explosionThreshold();

        // The counter keeps rising past the threshold between failed draws, so every later lit
        // call draws again until an explosion or an unlit call resets it.
        if (self.unfaircraft$continuousCookTime >= threshold) {
            if (level.method_8409().method_43057() < UnfairCraft.CONFIG.furnace.explosionChance()) {
                // Boom!
                self.unfaircraft$continuousCookTime = 0;
                // The call is aimed at the block centre, +0.5 on each axis, with a null first
                // argument and 3.0f.
                level.method_8437(
                    null,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    3.0f,
                    class_1937.class_7867.field_40889
                );
            } else {
                //Spawn flame particles
                if (level instanceof class_3218 serverLevel) {
                    int overThreshold = self.unfaircraft$continuousCookTime - threshold;
                    // One particle, plus one more per 20 calls past the threshold, capped at 10.
                    // For example, 45 over gives 1 + 2 = 3, and 180 or more over gives 10.
                    int particleCount = Math.min(1 + (overThreshold / 20), 10);

                    for (int i = 0; i < particleCount; i++) {
                        // For draws between 0 and 1, the horizontal offsets stay within ±0.25 of
                        // the centre, and the upward value ranges from 0.05 to 0.55.
                        double offsetX = (level.method_8409().method_43058() - 0.5) * 0.5;
                        double offsetZ = (level.method_8409().method_43058() - 0.5) * 0.5;
                        double velocityY = 0.05 + level.method_8409().method_43058() * 0.5;

                        // Each call passes a count of 1, so the loop alone decides how many are
                        // emitted.
                        serverLevel.method_14199(
                            class_2398.field_11237,
                            pos.method_10263() + 0.5 + offsetX,
                            pos.method_10264() + 1.0,
                            pos.method_10260() + 0.5 + offsetZ,
                            1,
                            0.0, velocityY, 0.0,
                            0.01
                        );
                    }
                }
            }
        }
    }
}
