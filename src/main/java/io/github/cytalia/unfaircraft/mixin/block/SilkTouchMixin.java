/*
 * Before method_9609 on class_2248 computes drops, a tool with a nonzero field_9099 level may fail
 * a silkTouchFailChance roll. In that case the drops are recomputed with the tool's field_49633
 * component removed. The injector cancels the original call by returning that recomputed list.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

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
public abstract class SilkTouchMixin {
    @Inject(
            method = "method_9609",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void unfaircraft$silkTouchFail(class_2680 state, class_3218 level, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool, CallbackInfoReturnable<List<class_1799>> cir) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.block.enabled()) return;

        class_2378<class_1887> enchantmentRegistry = level.method_30349().method_30530(class_7924.field_41265);
        class_6880<class_1887> silkTouch = enchantmentRegistry.method_40290(class_1893.field_9099);
        class_9304 enchantments = tool.method_57825(class_9334.field_49633, class_9304.field_49385);

        if (enchantments.method_57536(silkTouch) == 0) return;

        if (level.method_8409().method_43057() < UnfairCraft.CONFIG.block.silkTouchFailChance()) {
            // Only stripped has method_57381 applied; tool itself is not changed here.
            class_1799 stripped = tool.method_7972();
            stripped.method_57381(class_9334.field_49633);

            // recompute the drops as if the tool had no enchantments
            List<class_1799> normalDrops = class_2248.method_9609(state, level, pos, blockEntity, entity, stripped);
            cir.setReturnValue(normalDrops);
        }
    }
}
