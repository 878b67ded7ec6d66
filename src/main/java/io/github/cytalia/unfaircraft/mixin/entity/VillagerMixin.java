package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/// Villager mixin that makes villagers retaliate against players with very low reputation
@Mixin(class_1646.class)
public abstract class VillagerMixin extends class_3988 {
    /// Keeps track of whether villager goals have been registered to avoid duplicates
    @Unique
    private boolean unfaircraft$goalsRegistered = false;

    @Shadow
    public abstract int method_20594(class_1657 player);

    /**
     * Mixin classes are never instantiated; this constructor only exists so the class compiles
     * against its superclass.
     */
    public VillagerMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    /// Gives villagers an attack damage attribute so they can deal melee damage
    @Inject(
        method = "method_26955",
        at = @At("RETURN")
    )
    private static void unfaircraft$addAttackAttribute(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.getReturnValue().method_26868(class_5134.field_23721, 2.0D);
    }

    @Inject(
        method = "method_5773",
        at = @At("HEAD")
    )
    private void unfaircraft$hostileVillager(CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.merchantOffer.villagerRetaliation()) {
            return;
        }

        // The flag is per instance and set only here, so each villager adds its goals once, on the
        // first tick where both switches are on; turning the switches off later leaves those goals
        // in place.
        if (!unfaircraft$goalsRegistered) {
            // Retaliates against whoever hit them
            field_6185.method_6277(1, new class_1399(this));
            // Actively targets players with very low reputation
            field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false, entity -> {
                if (entity instanceof class_1657 player) {
                    // Inclusive threshold shared with the check below: -15 qualifies, -14 does
                    // not. Keep both values in sync.
                    return method_20594(player) <= -15;
                }

                return false;
            }));

            // Adds attack AI
            field_6201.method_6277(1, new class_1366(this, 1.0D, false));
            unfaircraft$goalsRegistered = true;
        }

        // Only acts when no target is set, so an existing target is never replaced here.
        if (this.method_5968() == null) {
            class_1657 nearestPlayer = this.method_37908().method_18460(this, 16);
            // The lookup yields null when no player is found.
            if (nearestPlayer != null) {
                int reputation = this.method_20594(nearestPlayer);

                // Start attacking player with -15 reputation or lower
                if (reputation <= -15) {
                    this.method_5980(nearestPlayer);
                }
            }
        }
    }
}
