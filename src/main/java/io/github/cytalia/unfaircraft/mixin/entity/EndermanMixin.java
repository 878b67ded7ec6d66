/*
 * Before each class_1560.method_6007 call, this may hand a nearby class_1657 to the shadowed
 * method_5980. It only acts when unfair mode and the enderman config are both on, the entity has
 * no method_5968 target, and field_9236 is false. The candidates lie within proximityAggroRange of
 * the entity's box and are neither method_7325 nor method_7337. A method_43058 draw below
 * proximityAggroChance picks one of them at random.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1560.class)
public abstract class EndermanMixin {

    @Shadow
    public abstract void method_5980(class_1309 target);

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void proximityAggro(CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.enderman.enabled()) {
            return;
        }

        class_1560 enderman = (class_1560) (Object) this;

        // Only activate proximity aggro if enderman doesn't already have a target
        if (enderman.method_5968() != null || enderman.method_37908().field_9236) {
            return;
        }

        double range = UnfairCraft.CONFIG.enderman.proximityAggroRange();
        double chance = UnfairCraft.CONFIG.enderman.proximityAggroChance();

        // Find nearby players
        List<class_1657> nearbyPlayers = enderman.method_37908().method_8390(
            class_1657.class,
            enderman.method_5829().method_1014(range),
            player -> !player.method_7325() && !player.method_7337()
        );

        // The empty check comes first, so the draw and the index lookup only happen when at least
        // one candidate exists.
        if (!nearbyPlayers.isEmpty() && enderman.method_59922().method_43058() < chance) {
            // method_43048 is given the list size, so the chosen index refers to one of the
            // candidates found in this call.
            class_1657 targetPlayer = nearbyPlayers.get(enderman.method_59922().method_43048(nearbyPlayers.size()));
            method_5980(targetPlayer);
        }
    }
}
