/*
 * Blocks in a fixed set of 35 get a chance to break when a sprinting or landing living entity
 * reaches method_9591 on class_2248. The set is built on first use and shared by every call. The
 * injector checks set membership first, then config, then side, then entity type, so calls for
 * other blocks stop after one lookup. A break removes the block through method_22352 and plays
 * field_15081 at the position.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class GlassMixin {
    @Unique
    private static Set<class_2248> unfaircraft$glassBlocks;

    @Unique
    private static Set<class_2248> unfaircraft$getGlassBlocks() {
        if (unfaircraft$glassBlocks == null) {
            // Set.of throws IllegalArgumentException on duplicate elements, so adding a block that
            // is already listed makes the first call throw.
            unfaircraft$glassBlocks = Set.of(
                    class_2246.field_10033,
                    class_2246.field_10087,
                    class_2246.field_10227,
                    class_2246.field_10574,
                    class_2246.field_10271,
                    class_2246.field_10049,
                    class_2246.field_10157,
                    class_2246.field_10317,
                    class_2246.field_10555,
                    class_2246.field_9996,
                    class_2246.field_10248,
                    class_2246.field_10399,
                    class_2246.field_10060,
                    class_2246.field_10073,
                    class_2246.field_10357,
                    class_2246.field_10272,
                    class_2246.field_9997,
                    class_2246.field_10285,
                    class_2246.field_9991,
                    class_2246.field_10496,
                    class_2246.field_10469,
                    class_2246.field_10193,
                    class_2246.field_10578,
                    class_2246.field_10305,
                    class_2246.field_10565,
                    class_2246.field_10077,
                    class_2246.field_10129,
                    class_2246.field_10355,
                    class_2246.field_10152,
                    class_2246.field_9982,
                    class_2246.field_10163,
                    class_2246.field_10419,
                    class_2246.field_10118,
                    class_2246.field_10070,
                    class_2246.field_27115
            );
        }
        return unfaircraft$glassBlocks;
    }

    @Inject(
            method = "method_9591",
            at = @At("HEAD")
    )
    private void unfaircraft$glassBreak(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo ci) {
        if (!unfaircraft$getGlassBlocks().contains(state.method_26204())) return;
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.glass.enabled()) return;
        if (level.method_8608()) return;
        // The pattern match both filters to class_1309 and binds livingEntity. Any other entity,
        // or null, stops here.
        if (!(entity instanceof class_1309 livingEntity)) return;

        boolean isSprinting = livingEntity.method_5624();
        // A field_6017 value above 0.5 counts as landing; exactly 0.5 does not.
        boolean isLanding = livingEntity.field_6017 > 0.5f;

        // Either condition alone is enough. An entity that is neither sprinting nor past the
        // threshold never breaks the block.
        if (!isSprinting && !isLanding) return;

        if (level.field_9229.method_43057() < UnfairCraft.CONFIG.glass.breakChance()) {
            level.method_22352(pos, false);
            level.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0f, 1.0f);
        }
    }
}
