/*
 * Adds two head injections to class_1657, both gated on unfair mode and the player config. Before
 * method_7324, a set of conditions treated as a critical may cancel the call, and independent
 * draws may hurt the class_1657 itself with a sound or call method_7322 with 4.0. Before
 * method_7270, where method_8608 is false, a draw may force the result to false. Each effect uses
 * its own draw from the same random source.
 */
package io.github.cytalia.unfaircraft.mixin.combat;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerCombatMixin {
    @Inject(
        method = "method_7324",
        at = @At("HEAD"),
        cancellable = true
    )
    private void beforeAttack(class_1297 target, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.player.enabled()) {
            return;
        }

        class_1657 player = (class_1657) (Object) this;

        // This flag only feeds critFailChance; the self-attack and exhaustion draws below do not
        // read it.
        boolean isCritical =
            player.method_7261(0.5f) > 0.9f &&
                player.field_6017 > 0.0f &&
                !player.method_24828() &&
                !player.method_6101() &&
                !player.method_5799() &&
                !player.method_5765();

        if (isCritical && player.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.player.critFailChance()) {
            // Cancelling does not return from this handler, so the self-attack and exhaustion
            // draws below still run for a cancelled call.
            ci.cancel();
        }

        if (player.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.player.selfAttackChance()) {
            // For draws between 0 and 1, the damage falls between 1.0 and 3.0. For example, a draw
            // of 0.25 gives 1.5.
            float damage = 1.0f + player.method_37908().field_9229.method_43057() * 2.0f;
            player.method_5643(player.method_37908().method_48963().method_48830(), damage);
            // The sound is placed at the coordinates from method_23317, method_23318 and
            // method_23321 of the same class_1657 that took the damage.
            player.method_37908().method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15115,
                class_3419.field_15248,
                1.0f,
                1.0f
            );
        }

        if (player.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.player.attackExhaustionChance()) {
            player.method_7322(4.0f);
        }
    }

    @Inject(
        method = "method_7270",
        at = @At("HEAD"),
        cancellable = true
    )
    private void vanishItem(class_1799 item, CallbackInfoReturnable<Boolean> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.player.enabled()) {
            return;
        }

        class_1657 player = (class_1657) (Object) this;
        // When method_8608 is true, no draw is made and the original method_7270 runs untouched.
        if (!player.method_37908().method_8608()) {
            if (player.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.player.pickupFailChance()) {
                // setReturnValue also cancels the call, so the original body is skipped and the
                // caller receives false.
                cir.setReturnValue(false);
            }
        }
    }
}
