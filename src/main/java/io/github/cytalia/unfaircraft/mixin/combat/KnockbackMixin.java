/*
 * At the head of class_1309.method_6005, this may apply the knockback to the class_1657 returned
 * by the entity's method_6065 instead, with x and z negated. It only acts when unfair mode and the
 * knockback config are both on. The strength grows with the level of class_1893.field_9121 on the
 * item from method_6047 and with the configured multiplier. A single random draw against the
 * knockback chance decides whether any of this happens.
 */
package io.github.cytalia.unfaircraft.mixin.combat;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class KnockbackMixin {
    /** Set while a reversed knockback is applied, so it is not reversed once more. */
    @Unique private static boolean unfaircraft$reversing = false;

    /**
     * The static flag is read before anything else, so any method_6005 call made while it is set
     * passes through unchanged.
     */
    @Inject(
        method = "method_6005",
        at = @At("HEAD")
    )
    private void knockbackPlayer(double strength, double x, double z, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.knockback.enabled() || unfaircraft$reversing) {
            return;
        }

        class_1309 defender = (class_1309) (Object) this;
        if (!(defender.method_6065() instanceof class_1657 player)) {
            return;
        }

        if (defender.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.knockback.chance()) {
            class_1799 heldItem = player.method_6047();
            class_2378<class_1887> enchantmentRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
            class_6880<class_1887> knockback = enchantmentRegistry.method_40290(class_1893.field_9121);

            class_9304 enchantments = heldItem.method_57825(class_9334.field_49633, class_9304.field_49385);
            int knockbackLevel = enchantments.method_57536(knockback);
            // Each enchantment level adds half of the base strength. For example, level 2 gives a
            // multiplier of 2.0, so a strength of 0.4 with a config multiplier of 1.5 becomes 0.4
            // × 2.0 × 1.5 = 1.2, while level 0 leaves only the config factor.
            double knockbackMultiplier = 1.0 + knockbackLevel * 0.5;
            double modifiedStrength = strength * knockbackMultiplier * UnfairCraft.CONFIG.knockback.multiplier();

            // The flag is static, so it is shared by every instance and thread. The finally block
            // clears it even if the call throws; otherwise every later knockback would skip this
            // injection.
            unfaircraft$reversing = true;
            try {
                player.method_6005(modifiedStrength, -x, -z);
            } finally {
                unfaircraft$reversing = false;
            }
        }
    }
}
