/*
 * After each method_18765 call on the server level, adjusts its class_5268 data using the level's
 * own random source. It is gated by the unfair-mode and weather switches, and skipped when
 * method_8608 is true. The first branch can set a 12000–24000 duration and the method_147 flag.
 * The second can re-roll a 6000–12000 duration.
 */
package io.github.cytalia.unfaircraft.mixin.misc;

import io.github.cytalia.unfaircraft.UnfairCraft;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;
import net.minecraft.class_5268;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into {@link class_3218} (the server level) to add a chance to escalate rain into thunderstorms
 * and to make thunderstorms persist
 */
@Mixin(class_3218.class)
public abstract class WeatherMixin {
    /**
     * TAIL placement means these changes are made after the original method's own updates in the
     * same call, so that call cannot overwrite them.
     */
    @Inject(method = "method_18765", at = @At("TAIL"))
    private void unfaircraft$weatherEscalation(BooleanSupplier hasTimeLeft, CallbackInfo ci) {
        if (!UnfairCraft.CONFIG.enableUnfairMode()) {
            return;
        }

        if (!UnfairCraft.CONFIG.weather.enabled()) {
            return;
        }

        // The cast through Object is needed because, at compile time, the mixin class is not a
        // class_3218.
        class_3218 self = (class_3218) (Object) this;

        if (self.method_8608()) {
            return;
        }

        class_5268 serverLevelData = (class_5268) self.method_8401();
        class_5819 random = self.method_8409();

        // This branch runs on every call, so a small per-call chance compounds: 0.001 over 1000
        // calls gives about a 63% overall chance.
        if (serverLevelData.method_156() && (!serverLevelData.method_203())) {
            if (random.method_43057() < UnfairCraft.CONFIG.weather.escalateThunderChance()) {
                serverLevelData.method_173(random.method_39332(12000, 24000));
                serverLevelData.method_147(true);
            }
        }

        if (serverLevelData.method_203()) {
            int currentThunderTime = serverLevelData.method_145();
            
            // Each call below 1000 rolls again, so a remaining value like 400 can be reset to
            // 6000–12000 repeatedly.
            if (currentThunderTime < 1000) {
                if (random.method_43057() < UnfairCraft.CONFIG.weather.remainThunderChance()) {
                    serverLevelData.method_173(random.method_39332(6000, 12000));
                }
            }
        }
    }
}
