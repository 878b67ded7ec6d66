/*
 * Heals class_1569 entities over time once they have gone a configured number of ticks without
 * taking damage. A per-entity counter rises on each tick at the start of method_5773 while the
 * entity is below max health. It is reset by full health or by method_6074, and healing of
 * CONFIG.mobRegen.amount() is applied every rate ticks once the delay is reached.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1569;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies health regen to hostile mobs
 */
@Mixin(class_1309.class)
public abstract class MobRegenMixin {
    /**
     * Counts ticks spent below max health since the last reset, and is kept separately for each
     * entity.
     */
    @Unique private int unfaircraft$ticksSinceLastDamage = 0;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onMobTick(CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mobRegen.enabled()) return;

        class_1309 entity = (class_1309)(Object)this;
        // When the world's field_9236 flag is set, the method returns, so the counter only
        // advances where that flag is false.
        if (entity.method_37908().field_9236) return;
        if (!(entity instanceof class_1569)) return;

        // Resetting at full health means the next damage always starts the delay again from zero.
        if (entity.method_6032() >= entity.method_6063()) {
            unfaircraft$ticksSinceLastDamage = 0;
            return;
        }

        unfaircraft$ticksSinceLastDamage++;

        int regenDelay = UnfairCraft.CONFIG.mobRegen.delay();
        if (unfaircraft$ticksSinceLastDamage < regenDelay) return;

        int regenRate = UnfairCraft.CONFIG.mobRegen.rate();
        // With delay 100 and rate 20, healing first happens at tick 100 and then at 120, 140 and
        // so on. With delay 30 and rate 20, the first heal waits until tick 40, the first multiple
        // of 20 at or past 30.
        if (unfaircraft$ticksSinceLastDamage % regenRate == 0) {
            float regenAmount = (float) UnfairCraft.CONFIG.mobRegen.amount();
            entity.method_6025(regenAmount);
        }
    }

    /**
     * Runs at the head of method_6074 for class_1569 entities, so the counter restarts even if the
     * original body goes on to ignore the hit.
     */
    @Inject(method = "method_6074", at = @At("HEAD"))
    private void onMobHurt(class_1282 source, float amount, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mobRegen.enabled()) return;
        class_1309 entity = (class_1309)(Object)this;
        if (entity instanceof class_1569) unfaircraft$ticksSinceLastDamage = 0;
    }
}
