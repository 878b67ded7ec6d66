/*
 * After method_14266 on class_3225 breaks a block from its 19-entry ore set, a veinCollapseChance
 * roll can remove the touching ores too. As in the mimic injector, a HEAD injector saves the state
 * into unfaircraft$veinSavedState before the break, and the RETURN injector reads it, so both must
 * run within the same call. The collapse walks outward breadth-first from the broken position. It
 * clears each ore neighbour and plays field_15026 at the player's position for every block
 * removed.
 */
package io.github.cytalia.unfaircraft.mixin.block;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract  class VeinCollapseMixin {
    @Shadow
    protected class_3218 field_14007;

    @Final
    @Shadow
    protected class_3222 field_14008;

    @Unique
    private class_2680 unfaircraft$veinSavedState;

    @Unique
    private static Set<class_2248> unfaircraft$ores;

    @Unique
    private static Set<class_2248> unfaircraft$getOres() {
        if (unfaircraft$ores == null) {
            unfaircraft$ores = Set.of(
                    class_2246.field_10418,
                    class_2246.field_29219,
                    class_2246.field_10212,
                    class_2246.field_29027,
                    class_2246.field_27120,
                    class_2246.field_29221,
                    class_2246.field_10571,
                    class_2246.field_29026,
                    class_2246.field_10080,
                    class_2246.field_29030,
                    class_2246.field_10090,
                    class_2246.field_29028,
                    class_2246.field_10442,
                    class_2246.field_29029,
                    class_2246.field_10013,
                    class_2246.field_29220,
                    class_2246.field_23077,
                    class_2246.field_10213,
                    class_2246.field_22109
            );
        }
        return unfaircraft$ores;
    }

    @Inject(
            method = "method_14266",
            at = @At("HEAD")
    )
    private void unfaircraft$captureState(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        this.unfaircraft$veinSavedState = this.field_14007.method_8320(pos);
    }

    @Inject(
            method = "method_14266",
            at = @At("RETURN")
    )
    private void unfaircraft$veinCollapse(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.block.enabled()) return;
        if (!unfaircraft$getOres().contains(unfaircraft$veinSavedState.method_26204())) return;
        // This is the usual roll written the other way round: the collapse goes on only when the
        // value is below veinCollapseChance.
        if (field_14007.method_8409().method_43057() >= UnfairCraft.CONFIG.block.veinCollapseChance()) return;

        // breadth-first search through connected ores, destroying them without drops
        Queue<class_2338> queue = new LinkedList<>();
        Set<class_2338> visited = new HashSet<>();

        queue.add(pos);
        // Marking the start position visited keeps it from being queued again. It is already
        // broken and is not counted in destroyed.
        visited.add(pos);

        int destroyed = 0;
        int maxBlocks = 16;

        // The cap is tested only before each position is taken from the queue, so one position can
        // push destroyed past 16. For example, at 15, a position with three ore neighbours ends at
        // 18 before the loop stops.
        while (!queue.isEmpty() && destroyed < maxBlocks) {
            class_2338 current = queue.poll();

            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbour = current.method_10093(direction);
                if (visited.contains(neighbour)) continue;

                // Every examined neighbour is marked, ore or not, so each position is read at most
                // once per collapse.
                visited.add(neighbour);
                class_2680 neighbourState = field_14007.method_8320(neighbour);

                if (unfaircraft$getOres().contains(neighbourState.method_26204())) {
                    field_14007.method_8650(neighbour, false);
                    field_14007.method_20290(2001, neighbour, class_2248.method_9507(neighbourState));
                    // Plays at the player's block position rather than at the broken ore, once for
                    // each destroyed block.
                    field_14007.method_8396(null, this.field_14008.method_24515(), class_3417.field_15026, class_3419.field_15245, 1.0f, 0.0f);
                    queue.add(neighbour);
                    destroyed++;
                }
            }
        }
    }
}
