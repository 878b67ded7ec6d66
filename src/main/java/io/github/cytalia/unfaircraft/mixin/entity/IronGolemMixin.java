/*
 * After the static class_1439.method_26886 builds its class_5132.class_5133, this sets
 * class_5134.field_51578 to 0.0 on it. No config check is made, so this applies even when unfair
 * mode is off.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import net.minecraft.class_1439;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1439.class)
public abstract class IronGolemMixin {
    @Inject(
        method = "method_26886",
        at = @At("RETURN")
    )
    private static void unfaircraft$buffGolemAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.getReturnValue()
            .method_26868(class_5134.field_51578, 0.0D);
    }
}
