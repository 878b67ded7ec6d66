/*
 * This replaces the drop list that method_9609 on class_2248 returns when the tool has a nonzero
 * field_9130 level and a roll falls below fortuneReversalChance. It runs at RETURN, so it sees the
 * drops already computed and then swaps in a new list through cir.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public abstract class FortuneMixin {
    @Inject(
            method = "method_9609",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void unfaircraft$fortuneReversal(class_2680 state, class_3218 level, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool, CallbackInfoReturnable<List<class_1799>> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.block.enabled()) return;

        class_2378<class_1887> enchantmentRegistry = level.method_30349().method_30530(class_7924.field_41265);
        class_6880<class_1887> fortune = enchantmentRegistry.method_40290(class_1893.field_9130);
        // A tool without a field_49633 component falls back to field_49385, so method_57536 below
        // always has a value to query.
        class_9304 enchantments = tool.method_57825(class_9334.field_49633, class_9304.field_49385);

        if (enchantments.method_57536(fortune) == 0) return;

        if (level.method_8409().method_43057() < UnfairCraft.CONFIG.block.fortuneReversalChance()) {
            List<class_1799> drops = cir.getReturnValue();
            List<class_1799> reduced = new ArrayList<>();

            for (class_1799 drop : drops) {
                // Stacks for which method_7960 is true are left out of the new list rather than
                // carried over.
                if (drop.method_7960()) continue;

                // keep between 25% and 50% of the stack, at least one item
                int newCount = Math.max(1, (int)(drop.method_7947() * (0.25f + level.method_8409().method_43057() * 0.25f)));
                class_1799 reducedDrop = drop.method_7972();
                reducedDrop.method_7939(newCount);
                reduced.add(reducedDrop);
            }
            cir.setReturnValue(reduced);
        }
    }
}
