/*
 * Checks the blockInteraction break failure on a state of class_2246.field_10418 stored at (0, 10,
 * 0). The break runs through class_3225.method_14266. The helper also asserts that the stored
 * state reports method_26215 exactly when the break returns true, so a failed break must leave the
 * block in place.
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import org.junit.jupiter.api.Test;

class BlockBreakTest {
    private static boolean breakOre() {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 10, 0);
        world.method_8320.put(pos, new class_2680(class_2246.field_10418));
        boolean broken = new class_3225(new class_3222(null, world)).method_14266(pos);
        assertEquals(broken, world.method_8320(pos).method_26215(), "the block is gone exactly when the break succeeds");
        return broken;
    }

    @Test
    void breakFailsAtChanceOne() {
        TestSettings.set("blockInteraction.breakFailChance", 1.0);
        assertFalse(breakOre());
    }

    @Test
    void breakSucceedsWithUnfairModeOff() {
        // enableUnfairMode is a top-level key, so it has no section prefix. Turning it off
        // overrides a break chance of 1.0.
        TestSettings.set("blockInteraction.breakFailChance", 1.0, "enableUnfairMode", false);
        assertTrue(breakOre());
    }
}
