/*
 * Two injections apply to class_1309. The first runs after method_5643 returns true for a
 * class_1429 hit by a class_1657, where method_8608 is false. It hands that class_1657 to
 * method_5980 on the hit animal and on nearby animals of the same runtime class that have no
 * method_5968 target. The second adds class_5134.field_23721 with value 1.0 to the builder
 * returned by the static method_26827.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class AnimalEntityMixin {

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void unfaircraft$passiveRetaliation(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // A false result from method_5643 leaves everything as it was, so only calls that the
        // original accepted trigger retaliation.
        if (!cir.getReturnValue()) {
            return;
        }

        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1429 animal)) {
            return;
        }

        // Check if the feature is enabled
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mob.passiveRetaliationEnabled()) {
            return;
        }
        if (animal.method_37908().method_8608()) {
            return;
        }
        class_1297 attacker = source.method_5529();
        if (!(attacker instanceof class_1657 player)) {
            return;
        }

        // Make this animal angry at the player
        animal.method_5980(player);

        // Alert nearby animals of the same type
        class_238 alertBox = self.method_5829().method_1014(8.0);
        // Passing animal.getClass() limits the query to that type. The filter skips the hit animal
        // itself and any animal that already has a method_5968 target, so existing targets are not
        // replaced.
        animal.method_37908().method_8390(
            animal.getClass(),
            alertBox,
            nearby -> nearby != self && nearby.method_5968() == null
        ).forEach(nearby -> nearby.method_5980(player));
    }

    @Inject(method = "method_26827", at = @At("RETURN"))
    private static void unfaircraft$addAttackAttribute(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // No config check is made here, so every builder returned from method_26827 gets
        // field_23721 at 1.0, whether or not unfair mode is on.
        cir.getReturnValue().method_26868(class_5134.field_23721, 1.0D);
    }
}
