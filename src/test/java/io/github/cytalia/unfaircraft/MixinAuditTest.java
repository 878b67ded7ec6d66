package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import net.minecraft.class_3225;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class MixinAuditTest {
    @Test
    void everyMixinApplies() {
        assertDoesNotThrow(() -> MixinEnvironment.getCurrentEnvironment().audit());
        // a field the mixins add: present only when this test sees the transformed game
        assertDoesNotThrow(() -> class_3225.class.getDeclaredField("unfaircraft$veinSavedState"));
    }
}
