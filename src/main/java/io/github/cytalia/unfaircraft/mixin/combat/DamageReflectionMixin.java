/*
 * Before class_1309.method_6074 runs, this may deal part of the incoming amount back to the entity
 * returned by the source's method_5529. It only acts when unfair mode and the damageReflection
 * config are both on, and when that entity is a class_1657.
 */
package io.github.cytalia.unfaircraft.mixin.combat;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class DamageReflectionMixin {
    @Inject(
        method = "method_6074",
        at = @At("HEAD")
    )
    private void reflectDamageToAttacker(class_1282 source, float amount, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.damageReflection.enabled()) {
            return;
        }

        class_1309 defender = (class_1309) (Object) this;
        if (!(source.method_5529() instanceof class_1657 attacker)) {
            return;
        }

        // Two separate draws come from the same random source: the first is checked against
        // chance, the second picks the fraction. For example, with percentageMin 0.2,
        // percentageMax 0.6 and a second draw of 0.5, the fraction is 0.4, so an amount of 10
        // reflects 4.
        if (defender.method_37908().field_9229.method_43057() < UnfairCraft.CONFIG.damageReflection.chance()) {
            float reflectionPercentage = UnfairCraft.CONFIG.damageReflection.percentageMin() + defender.method_37908().field_9229.method_43057() * (UnfairCraft.CONFIG.damageReflection.percentageMax() - UnfairCraft.CONFIG.damageReflection.percentageMin());
            float reflectedDamage = amount * reflectionPercentage;
            // With ignoreThorns set, the incoming source is reused as it is. Otherwise a new
            // source is built from the attacker's method_48923 with the defender passed in.
            if (UnfairCraft.CONFIG.damageReflection.ignoreThorns()) {
                attacker.method_5643(source, reflectedDamage);
            } else {
                attacker.method_5643(attacker.method_48923().method_48818(defender), reflectedDamage);
            }
        }
    }
}
