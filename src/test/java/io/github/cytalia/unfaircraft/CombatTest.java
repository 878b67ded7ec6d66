/*
 * Checks the damageReflection, knockback and player settings with one world, one class_1657 and
 * one class_1308 per test instance. JUnit makes a fresh instance for each test method, so health
 * and velocity start anew in every test. Within a test, each step sees the effects of the steps
 * before it.
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class CombatTest {
    private final class_1937 w = new class_1937();
    private final class_1657 p = new class_1657(null, w);
    private final class_1308 m = new class_1308(null, w);

    @Test
    void damageReflection() {
        TestSettings.set("damageReflection.chance", 1.0, "damageReflection.percentageMin", 0.5, "damageReflection.percentageMax", 0.5);
        // Both percentages at 0.5 fix the reflected share. The class_1308 goes from 20 to 10, and
        // the attacking class_1657 goes from 20 to 15.
        assertTrue(m.method_5643(new class_1282(p), 10));
        assertEquals(10, m.method_6032());
        assertEquals(15, p.method_6032(), "half of 10 reflected");
        assertSame(m, p.method_6065(), "through a source from the class_1308");
        m.method_5643(new class_1282(new class_1308(null, w)), 5);
        assertEquals(15, p.method_6032(), "a class_1308 attacker: nothing reflected");
        // Each set call starts again from the defaults, so the two percentages are repeated here.
        // With ignoreThorns on, fresh entities show the same 20 − 10 and 20 − 5.
        TestSettings.set("damageReflection.chance", 1.0, "damageReflection.percentageMin", 0.5, "damageReflection.percentageMax", 0.5, "damageReflection.ignoreThorns", true);
        class_1657 q = new class_1657(null, w);
        class_1308 n = new class_1308(null, w);
        assertTrue(n.method_5643(new class_1282(q), 10));
        assertEquals(10, n.method_6032());
        assertEquals(15, q.method_6032(), "the player's own source: reflected once");
    }

    @Test
    void knockbackReversal() {
        TestSettings.set("knockback.chance", 1.0, "knockback.multiplier", 2.0);
        p.method_6047 = new class_1799(null);
        p.method_6047.method_7978(w.method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9121), 2);
        m.method_6065 = p;
        // (3, 4) has length 5, so the strength of 2.0 splits into 2.0 × 3/5 = 1.2 on x and 2.0 ×
        // 4/5 = 1.6 on z. Both go to the attacker.
        m.method_6005(0.5, 3, 4);
        // 0.5 * (1 + 2 * 0.5) * 2.0 = 2.0 along +(3, 4) / 5
        assertEquals(1.2, p.method_18799.x, 1e-9);
        assertEquals(1.6, p.method_18799.z, 1e-9);
        m.method_6065 = new class_1308(null, w);
        m.method_6005(0.5, 3, 4);
        assertEquals(1.2, p.method_18799.x, 1e-9, "a class_1308 attacker: nobody knocked");
        class_1657 q = new class_1657(null, w);
        q.method_6047 = new class_1799(null);
        q.method_6065 = p;
        p.method_6065 = q;
        // q and p are each other's method_6065. q's knockback sends another 1.2 to p, raising p's
        // x from 1.2 to 2.4, and q ends at −0.3 on x.
        q.method_6005(0.5, 3, 4);
        assertEquals(2.4, p.method_18799.x, 1e-9, "two players who hit each other: reversed once");
        assertEquals(-0.3, q.method_18799.x, 1e-9);
    }

    @Test
    void attackMishaps() {
        TestSettings.set("player.critFailChance", 1.0);
        // With field_6017 at 1 the hit is cancelled. At 0 it lands for 1, taking the target from
        // 20 to 19.
        p.field_6017 = 1;
        p.method_7324(m);
        assertEquals(20, m.method_6032(), "critical: cancelled");
        p.field_6017 = 0;
        p.method_7324(m);
        assertEquals(19, m.method_6032(), "not critical: lands");
        assertEquals(20, p.method_6032());
        // This call resets critFailChance to 0. The attacker then loses between 1 and 3 health,
        // one method_43128 entry is recorded, and method_7322 reaches 4.0.
        TestSettings.set("player.selfAttackChance", 1.0, "player.attackExhaustionChance", 1.0);
        p.method_7324(m);
        float lost = 20 - p.method_6032();
        assertTrue(lost >= 1 && lost <= 3, "self-damage " + lost);
        assertEquals(1, w.method_43128.size());
        assertEquals(4.0f, p.method_7322);
    }

    @Test
    void pickupFailure() {
        class_1799 s = new class_1799(null);
        TestSettings.set("player.pickupFailChance", 1.0);
        // A failed pickup returns false and adds nothing to the method_7270 list. With chance 0,
        // the same stack is added exactly once.
        assertFalse(p.method_7270(s));
        assertTrue(p.method_7270.isEmpty());
        TestSettings.set("player.pickupFailChance", 0);
        assertTrue(p.method_7270(s));
        assertEquals(List.of(s), p.method_7270);
    }
}
