/*
 * When unfair mode and the door toggle are on, and only when level.method_8608() is false, each
 * call to method_55766 on class_2323 gets a jamChance roll. On success the call ends at its start
 * with field_21466 as its result.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public abstract class DoorMixin {
    @Inject(
            method = "method_55766",
            at = @At("HEAD"),
            cancellable = true
    )
    private void unfaircraft$useWithoutItem(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.door.enabled()) return;
        if (level.method_8608()) return;

        if (level.method_8409().method_43057() < UnfairCraft.CONFIG.door.jamChance()) {
            // Setting a return value on a cancellable HEAD injection skips the whole body of the
            // original method.
            cir.setReturnValue(class_1269.field_21466);
        }
    }

}
