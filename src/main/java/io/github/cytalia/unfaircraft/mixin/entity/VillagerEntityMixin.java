/*
 * Calls method_5980 on a class_1646 with the attacking class_1657 whenever it takes damage through
 * method_5643. This happens only while both enableUnfairMode and villagerRetaliation are on.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes villagers hostile if attacked
 */
@Mixin(class_1309.class)
public abstract class VillagerEntityMixin {
    /**
     * Injected at HEAD without cancellation, so method_5980 is called before the original damage
     * logic runs and whatever that logic returns. The return value is untouched.
     */
    @Inject(
        method = "method_5643",
        at = @At("HEAD")
    )
    private void unfaircraft$villagerHostileOnHurt(
        class_1282 source,
        float amount,
        CallbackInfoReturnable<Boolean> cir
    ) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()|| !UnfairCraft.CONFIG.merchantOffer.villagerRetaliation()) return;

        class_1309 self = (class_1309)(Object)this;
        if (!(self instanceof class_1646 villager)) return;

        // Only an attacker that method_5529 reports as a class_1657 counts; damage from any other
        // source, or with no such entity, changes nothing.
        if (source.method_5529() instanceof class_1657 player)
            villager.method_5980(player);
    }
}
