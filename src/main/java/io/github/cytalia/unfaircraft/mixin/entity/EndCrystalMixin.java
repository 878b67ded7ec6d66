/*
 * Replaces the class_1937.method_55117 call inside class_1511.method_5643. All arguments are
 * forwarded as received, except that the radius is swapped for the configured explosionRadius when
 * unfair mode and the endCrystal config are both on.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_5362;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1511.class)
public abstract class EndCrystalMixin {

    @Redirect(
        method = "method_5643",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1937;method_55117(Lnet/minecraft/class_1297;Lnet/minecraft/class_1282;Lnet/minecraft/class_5362;DDDFZLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"
        )
    )
    private class_1927 unfaircraft$modifyCrystalExplosion(
        class_1937 instance,
        class_1297 source,
        class_1282 damageSource,
        class_5362 damageCalculator,
        double x,
        double y,
        double z,
        float radius,
        boolean fire,
        class_1937.class_7867 explosionInteraction) {
        // The redirect replaces the original call completely, so the disabled path has to make
        // that call itself with the untouched arguments.
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.endCrystal.enabled()) {
            return instance.method_55117(
                source,
                damageSource,
                damageCalculator,
                x, y, z,
                radius,
                fire,
                explosionInteraction
            );
        }

        // The configured value replaces the radius rather than scaling it. A setting of 10.0
        // yields 10.0 whatever radius was passed in.
        float modifiedPower = (float) UnfairCraft.CONFIG.endCrystal.explosionRadius();
        return instance.method_55117(source, damageSource, damageCalculator, x, y, z, modifiedPower, fire, explosionInteraction);
    }
}
