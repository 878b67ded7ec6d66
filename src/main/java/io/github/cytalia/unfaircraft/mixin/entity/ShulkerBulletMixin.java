/*
 * Changes how class_1678 bullets move and how long they keep tracking, under CONFIG.shulker. A
 * redirect rewrites the vector passed to method_18799 inside method_5773. A HEAD injection on the
 * same method resets the shadowed field_7627 to 0 each tick while the bullet is close enough to
 * the entity returned by method_24921.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1297;
import net.minecraft.class_1678;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies unfair movement to shulker bullets
 */
@Mixin(class_1678.class)
public abstract class ShulkerBulletMixin {
    /**
     * Shared with the original class; only unfaircraft$extendTracking writes it, setting it to 0.
     */
    @Shadow private int field_7627;

    /**
     * With no ordinal given, the redirect replaces every matching method_18799 call in
     * method_5773. When the config is off, the original vector is passed through unchanged, so the
     * call itself is never dropped.
     */
    @Redirect(
        method = "method_5773",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1678;method_18799(Lnet/minecraft/class_243;)V"
        )
    )
    private void unfaircraft$modifyBulletMovement(class_1678 instance, class_243 vec3d) {
        if (UnfairCraft.CONFIG.enableUnfairMode() && UnfairCraft.CONFIG.shulker.enabled()) {
            instance.method_18799(vec3d.method_1021(UnfairCraft.CONFIG.shulker.bulletMovementVector()));
        } else {
            instance.method_18799(vec3d);
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void unfaircraft$extendTracking(CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.shulker.enabled()) {
            return;
        }

        class_1678 self = (class_1678)(Object) this;
        class_1297 owner = self.method_24921();

        if (owner != null) {
            // With bulletDistanceTarget 16, a bullet 10 blocks from its method_24921 entity gets
            // field_7627 reset, while one 20 blocks away does not. A null result skips the reset.
            double distance = self.method_5739(owner);
            double maxDistance = UnfairCraft.CONFIG.shulker.bulletDistanceTarget();

            if (distance < maxDistance)
                field_7627 = 0;
        }
    }
}
