/*
 * Covers the ironGolem, mob, mobRegen, shulker and summon settings. One static class_3218 is
 * shared by the tests, so tests that count its method_8649 entries clear that list first. at
 * places an entity at x, y 64 and records it there. tick runs method_5773 n times. goal finds the
 * first goal of a class at a priority in a goal map.
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MobTest {
    /**
     * A class distinct from plain class_1429, used to show that retaliation spreads only to
     * entities of the attacked entity's class.
     */
    static class Other1429 extends class_1429 {
        Other1429(class_3218 w) { super(null, w); }
    }

    private static final class_3218 w = new class_3218();

    private static <T extends class_1297> T at(T e, double x) {
        e.method_5808(x, 64, 0, 0, 0);
        w.method_8649(e);
        return e;
    }

    private static void tick(class_1309 e, int n) {
        for (int i = 0; i < n; i++) e.method_5773();
    }

    /**
     * Returns null when no key of method_6277 is an instance of c registered with priority p.
     */
    private static P6277 goal(T6201 g, Class<?> c, int p) {
        return g.method_6277.keySet().stream().filter(x -> c.isInstance(x) && g.method_6277.get(x) == p).findFirst().orElse(null);
    }

    @Test
    void ironGolem() {
        // Runs the same checks with the section on and then off. When on, class_1439 gains goals
        // at priorities 0 and 2, gets 200 max and current health instead of 100, and holds an item
        // in field_6166 with a method_5946 chance of 0.
        for (boolean on : new boolean[] {true, false}) {
            TestSettings.set("ironGolem.enabled", on);
            class_1439 g = new class_1439(null, w);
            g.method_5943(w, null, class_3730.field_16459, null);
            tick(g, 1);
            assertEquals(on, goal(g.field_6201, class_1347.class, 0) != null);
            assertEquals(on, goal(g.field_6185, class_1400.class, 2) instanceof class_1400<?> t && t.arg1 == class_1657.class);
            assertEquals(on ? 200f : 100f, g.method_6063());
            assertEquals(on ? 200f : 100f, g.method_6032());
            class_1799 b = g.method_5673.get(class_1304.field_6166);
            if (!on) assertNull(b);
            else {
                assertSame(class_1802.field_8370, b.arg0);
                // The held item carries field_9128 at level 3, the field_49630 component set true,
                // and a field_49644 component.
                assertEquals(3, b.method_57825(class_9334.field_49633, null).method_57536(new class_6880<>(class_1893.field_9128)));
                assertTrue(b.method_57825(class_9334.field_49630, null).arg0);
                assertNotNull(b.method_57825(class_9334.field_49644, null));
                assertEquals(0f, g.method_5946.get(class_1304.field_6166));
            }
        }
        // Checked after the last run, which had the section off. The field_51578 default is 0.0.
        assertEquals(0.0, class_1439.method_26886().method_26868.get(class_5134.field_51578));
    }

    @Test
    void animals() {
        // A bare set() writes the defaults with every chance at 0, so only the section switches
        // decide the outcome.
        TestSettings.set();
        w.method_8649.clear();
        class_1657 p = at(new class_1657(null, w), 0);
        Other1429 hit = at(new Other1429(w), 0), near = at(new Other1429(w), 7), far = at(new Other1429(w), 12), busy = at(new Other1429(w), 3);
        class_1429 other = at(new class_1429(null, w), 3);
        busy.method_5980(other);
        // A hit from another class_1429 sets no target. A hit from the class_1657 makes hit and
        // near (7 away) target it. far (12 away) and the plain class_1429 do not, and busy keeps
        // its earlier target.
        hit.method_5643(new class_1282(other), 1f);
        assertNull(hit.method_5968());
        assertNull(near.method_5968());
        hit.method_5643(new class_1282(p), 1f);
        assertSame(p, hit.method_5968());
        assertSame(p, near.method_5968());
        assertNull(far.method_5968());
        assertNull(other.method_5968());
        assertSame(other, busy.method_5968());
        // After the hit, hit has a field_23721 base of 1.0, and class_1366 and class_1399 goals at
        // priority 1.
        assertEquals(1.0, hit.method_5996(class_5134.field_23721).method_6192);
        assertNotNull(goal(hit.field_6201, class_1366.class, 1));
        assertNotNull(goal(hit.field_6185, class_1399.class, 1));
    }

    @Test
    void neutralMobs() {
        TestSettings.set();
        class_1439 g = new class_1439(null, w);
        // class_1439 reports method_29515 true for a class_1657 and false for itself. With
        // hostileRegardlessEnabled off, it reports false for the class_1657 too.
        assertTrue(g.method_29515(new class_1657(null, w)));
        assertFalse(g.method_29515(g));
        TestSettings.set("mob.hostileRegardlessEnabled", false);
        assertFalse(g.method_29515(new class_1657(null, w)));
    }

    @Test
    void villagers() {
        TestSettings.set();
        w.method_8649.clear();
        class_1657 p = at(new class_1657(null, w), 15);
        class_1646 v = at(new class_1646(null, w), 0);
        v.method_5643(new class_1282(p), 1f);
        assertSame(p, v.method_5968());
        v.method_5980(null);
        // At −14, two ticks leave no target. At −15, one tick restores it, so the change happens
        // between those values. The goal maps hold 2 and 1 entries.
        v.method_20594.put(p, -14);
        tick(v, 2);
        assertNull(v.method_5968());
        assertEquals(2, v.field_6185.method_6277.size());
        assertEquals(1, v.field_6201.method_6277.size());
        v.method_20594.put(p, -15);
        tick(v, 1);
        assertSame(p, v.method_5968());
        // The class_1646 default attributes give field_23721 a value of 2.0.
        assertEquals(2.0, class_1646.method_26955().method_26868.get(class_5134.field_23721));
    }

    @Test
    void regeneration() {
        TestSettings.set("mobRegen.delay", 4, "mobRegen.rate", 2);
        class_1588 m = new class_1588(null, w);
        class_1308 o = new class_1308(null, w);
        m.method_6033(10);
        o.method_6033(10);
        // With delay 4 and rate 2, three ticks leave 10 and six give 12, so healing waits for the
        // delay.
        tick(m, 3);
        assertEquals(10f, m.method_6032());
        tick(m, 3);
        assertEquals(12f, m.method_6032());
        // Damage takes 12 to 11, and three more ticks add nothing, so damage restarts the wait.
        // Setting 20 and then 10 restarts it as well. A plain class_1308 never heals.
        m.method_5643(new class_1282(null), 1f);
        tick(m, 3);
        assertEquals(11f, m.method_6032());
        m.method_6033(20);
        tick(m, 1);
        m.method_6033(10);
        tick(m, 3);
        assertEquals(10f, m.method_6032());
        tick(o, 6);
        assertEquals(10f, o.method_6032());
    }

    @Test
    void shulkerBullets() {
        TestSettings.set("shulker.bulletMovementVector", 2.0);
        class_1678 b = new class_1678(null, w);
        b.method_24921 = new class_1297(null, w);
        // With the target at 15 and then 17 on x, method_18799 x becomes 2.0 both times.
        // field_7627 drops from 5 to 0 only within 16. Beyond that it reaches 4, the same value
        // the game alone gives when the section is off.
        for (double d : new double[] {15, 17}) {
            b.method_24921.method_5808(d, 0, 0, 0, 0);
            b.method_5808(0, 0, 0, 0, 0);
            b.method_18799(new class_243(1, 0, 0));
            b.field_7627 = 5;
            b.method_5773();
            assertEquals(2.0, b.method_18799.x);
            assertEquals(d < 16 ? 0 : 4, b.field_7627);
        }
        TestSettings.set("shulker.enabled", false);
        b.method_24921.method_5808(15, 0, 0, 0, 0);
        b.field_7627 = 5;
        b.method_5773();
        assertEquals(4, b.field_7627, "switched off: left to the game");
    }

    /**
     * Spawns one t at (0, 64, 0) in a fresh class_3218 and runs method_5943 with reason r. It
     * returns the method_8649 count after requiring every entry to be t's class within 5 on x and
     * z.
     */
    private static int summon(class_1299<? extends class_1308> t, class_3730 r) {
        class_3218 s = new class_3218();
        class_1308 m = t.method_5883(s);
        m.method_5808(0, 64, 0, 0, 0);
        m.method_5943(s, null, r, null);
        for (class_1297 e : s.method_8649) {
            assertSame(m.getClass(), e.getClass());
            assertTrue(Math.abs(e.method_23317()) <= 5 && Math.abs(e.method_23321()) <= 5);
        }
        return s.method_8649.size();
    }

    @Test
    void summons() {
        TestSettings.set("phantom.summonChance", 1.0, "ghast.summonChance", 1.0, "blaze.summonChance", 1.0);
        for (int n : new int[] {summon(class_1299.field_6078, class_3730.field_16459), summon(class_1299.field_6107, class_3730.field_16459), summon(class_1299.field_6099, class_3730.field_16469)})
            assertTrue(n >= 1 && n <= 3);
        // The spawn reason decides. field_6078 summons nothing under field_16469, and field_6099
        // summons nothing under field_16459.
        assertEquals(0, summon(class_1299.field_6078, class_3730.field_16469));
        assertEquals(0, summon(class_1299.field_6099, class_3730.field_16459));
    }

    @Test
    void daylightSpawns() {
        // With chance 1.0 and the world's method_5979 set, a class_1588 may spawn but a plain
        // class_1308 may not. A class_1588 also passes in w. With allowHostileDaylightSpawn false,
        // it is refused.
        TestSettings.set("mob.hostileDaylightSpawnChance", 1.0);
        class_3218 d = new class_3218();
        d.method_5979 = true;
        assertTrue(new class_1588(null, d).method_5979(d, class_3730.field_16459));
        assertFalse(new class_1308(null, d).method_5979(d, class_3730.field_16459));
        assertTrue(new class_1588(null, w).method_5979(w, class_3730.field_16459));
        TestSettings.set("mob.hostileDaylightSpawnChance", 1.0, "mob.allowHostileDaylightSpawn", false);
        assertFalse(new class_1588(null, d).method_5979(d, class_3730.field_16459));
    }
}
