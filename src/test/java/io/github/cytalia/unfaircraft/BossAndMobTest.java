/*
 * Exercises the skeleton, creeper, endCrystal, enderDragon and enderman settings on game objects
 * built directly in the test. Every test writes its values through TestSettings before acting.
 * Most tests then repeat a case with the section's enabled flag false, to show the game's own
 * result coming back. Each helper builds a fresh object, drives one step, and returns the numbers
 * the assertions compare.
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1381;
import net.minecraft.class_1510;
import net.minecraft.class_1511;
import net.minecraft.class_1527;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class BossAndMobTest {
    private final class_3218 w = new class_3218();

    /**
     * Builds a class_1381 for the mob with the given count and runs method_6268 once. It returns
     * field_6581 and the method_6268 field, so one call serves both checks.
     */
    private int[] goal(class_1308 mob, int count) {
        class_1381 g = new class_1381(mob, count);
        g.method_6268();
        return new int[] {g.field_6581, g.method_6268};
    }

    @Test
    void skeletonAttackSpeed() {
        TestSettings.set("skeleton.attackSpeedIncrease", 8);
        // With attackSpeedIncrease 8 and a count of 20, a class_1547 gets 11: 20 − 8 − 1. A plain
        // class_1308 gets 19, the unmodified value. A count of 5 would give 5 − 8 − 1 = −4, but it
        // yields 1 instead.
        assertEquals(11, goal(new class_1547(null, w), 20)[0]);
        assertEquals(1, goal(new class_1547(null, w), 5)[1]);
        assertEquals(19, goal(new class_1308(null, w), 20)[0]);
        TestSettings.set("skeleton.enabled", false);
        assertEquals(19, goal(new class_1547(null, w), 20)[0]);
    }

    /**
     * Sets field_7227 to from, ticks once and asserts the new value. It returns the radius of the
     * first recorded method_8437 entry, or 0 when nothing was recorded. Removing the entry keeps
     * later calls independent.
     */
    private float creeper(int from, int expected) {
        class_1548 c = new class_1548(null, w);
        c.field_7227 = from;
        c.method_5773();
        assertEquals(expected, c.field_7227);
        return w.method_8437.isEmpty() ? 0 : w.method_8437.remove(0).radius;
    }

    @Test
    void creeperFuseAndBlast() {
        TestSettings.set("creeper.fuseSpeedMultiplier", 2.5, "creeper.explosionRadiusMultiplier", 2.0);
        // With multiplier 2.5, one tick moves 1 to 4, where the game alone moves it to 2. Starting
        // from 29, the value reaches 0 and the radius is 6, twice the game's 3.
        assertEquals(0, creeper(1, 4));
        assertEquals(6, creeper(29, 0));
        TestSettings.set("creeper.fuseSpeedMultiplier", 2.5, "creeper.enabled", false);
        assertEquals(0, creeper(1, 2));
        assertEquals(3, creeper(30, 0));
    }

    private float crystal() {
        // Hits a new class_1511 for 1 and removes the first method_55117 entry, so each call reads
        // only its own blast.
        new class_1511(null, w).method_5643(null, 1);
        return w.method_55117.remove(0).radius;
    }

    @Test
    void endCrystalBlast() {
        TestSettings.set("endCrystal.explosionRadius", 12.0);
        assertEquals(12, crystal());
        TestSettings.set("endCrystal.enabled", false);
        assertEquals(6, crystal());
    }

    @Test
    void dragonHealing() {
        TestSettings.set("endCrystal.healingMultiplier", 2.0);
        class_1510 d = new class_1510(null, w);
        d.method_5996(class_5134.field_23716).method_6192(200);
        d.method_6033(100);
        // With healingMultiplier 2.0, raising the health from 100 to 110 lands at 120, because the
        // gain of 10 is doubled. A drop to 90 is kept as set. A plain class_1308 going from 10 to
        // 15 is not changed.
        d.method_6033(110);
        assertEquals(120, d.method_6032());
        d.method_6033(90);
        assertEquals(90, d.method_6032());
        class_1308 m = new class_1308(null, w);
        m.method_6033(10);
        m.method_6033(15);
        assertEquals(15, m.method_6032());
        TestSettings.set("endCrystal.enabled", false);
        d.method_6033(100);
        assertEquals(100, d.method_6032());
    }

    /**
     * Sets all four enderDragon values at once, so the on and off runs differ only in enabled.
     * method_5943 is where the health and speed values are applied.
     */
    private class_1510 dragon(boolean on) {
        TestSettings.set("enderDragon.healthMultiplier", 2.0, "enderDragon.speedMultiplier", 1.5, "enderDragon.aggressionChance", 1.0, "enderDragon.enabled", on);
        class_1510 d = new class_1510(null, w);
        d.method_5943(w, null, null, null);
        return d;
    }

    @Test
    void dragonBuffAndAggression() {
        class_1510 d = dragon(true);
        assertEquals(0.375, d.method_5996(class_5134.field_23719).value(), "1.5 times the base 0.25");
        assertEquals(40, d.method_6032(), "twice the base 20");
        d.method_5773();
        // With aggressionChance 1.0, one tick moves the value read through method_6831 to
        // field_7076, and a tick from field_7071 moves it to field_7078. Switched off, it stays at
        // field_7069 and max health stays 20.
        assertSame(class_1527.field_7076, d.method_6831().method_6864().method_6849());
        d.method_6831().method_6863(class_1527.field_7071);
        d.method_5773();
        assertSame(class_1527.field_7078, d.method_6831().method_6864().method_6849());
        d = dragon(false);
        d.method_5773();
        assertEquals(20, d.method_6063());
        assertSame(class_1527.field_7069, d.method_6831().method_6864().method_6849());
    }

    /**
     * Places one class_1657 at x with the given creative and spectator flags and gives a new
     * class_1560 the starting target. After one method_6007 it returns method_5968, so null means
     * no target was picked.
     */
    private class_1309 enderman(double x, boolean creative, boolean spectator, class_1309 target) {
        class_1937 world = new class_1937();
        class_1657 p = new class_1657(null, world);
        p.method_23317 = x;
        p.method_7337 = creative;
        p.method_7325 = spectator;
        world.method_8649(p);
        class_1560 e = new class_1560(null, world);
        e.method_5968 = target;
        e.method_6007();
        return e.method_5968();
    }

    @Test
    void endermanProximityAggro() {
        TestSettings.set("enderman.proximityAggroChance", 1.0, "enderman.proximityAggroRange", 8.0);
        // With chance 1.0 and range 8, a player 3 away is picked. A creative or spectator player
        // is not picked, nor is one 20 away. An existing target is kept rather than replaced.
        assertInstanceOf(class_1657.class, enderman(3, false, false, null));
        assertNull(enderman(3, true, false, null));
        assertNull(enderman(3, false, true, null));
        assertNull(enderman(20, false, false, null));
        class_1308 m = new class_1308(null, w);
        assertSame(m, enderman(3, false, false, m));
        TestSettings.set("enderman.proximityAggroChance", 1.0, "enderman.enabled", false);
        assertNull(enderman(3, false, false, null));
    }
}
