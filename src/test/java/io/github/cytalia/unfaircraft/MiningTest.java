/*
 * Drives the block section's caveIn, mimicSpawn, veinCollapse, fortuneReversal and silkTouchFail
 * chances, plus the door jam and glass break, through one class_3225 bound to a class_3222 in a
 * class_3218. Each test stores states in the world's method_8320 map and breaks or uses one
 * position. It then checks which positions report method_26215, what method_8649 or method_20290
 * recorded, or what the drop list holds. put stores and returns a state, m14266 asserts that the
 * break returned true, and m9609 maps each drop to its arg0 and method_7947.
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1547;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

class MiningTest {
    private final class_3218 w = new class_3218();
    private final class_3225 m = new class_3225(new class_3222(null, w));
    private final class_2248 b = new class_2248();

    private class_2680 put(int x, int y, int z, class_2248 b) {
        class_2680 s = new class_2680(b);
        w.method_8320.put(new class_2338(x, y, z), s);
        return s;
    }

    private boolean m26215(int x, int y, int z) {
        return w.method_8320(new class_2338(x, y, z)).method_26215();
    }

    private void m14266(int x, int y, int z) {
        assertTrue(m.method_14266(new class_2338(x, y, z)));
    }

    /**
     * Builds a stack carrying field_9130 at the first level and field_9099 at the second, the two
     * levels the drop tests vary.
     */
    private static class_1799 stack(int l9130, int l9099) {
        class_1799 t = new class_1799(null);
        t.method_7978(new class_6880<>(class_1893.field_9130), l9130);
        t.method_7978(new class_6880<>(class_1893.field_9099), l9099);
        return t;
    }

    private List<List<Object>> m9609(class_1799 t) {
        return class_2248.method_9609(new class_2680(b), w, new class_2338(0, 0, 0), null, null, t)
                .stream().map(s -> List.<Object>of(s.arg0, s.method_7947())).toList();
    }

    /**
     * Reads only the method_7947 of the first drop.
     */
    private int count(int l9130, int l9099) {
        return (int) m9609(stack(l9130, l9099)).get(0).get(1);
    }

    @Test
    void caveIn() {
        TestSettings.set("block.caveInChance", 1.0);
        // Breaking (0, 10, 0) turns the states above it into class_1540 entities, in this order.
        // (3, 26, 3), 16 above and 3 off on each side, is included, but (0, 27, 0), 17 above, is
        // not. The state with method_26214 −1 stays, and so does the one whose fluid reports
        // method_15769 false.
        List<class_2680> expected = List.of(put(0, 11, 0, new class_2248()), put(0, 12, 0, new class_2248()), put(3, 26, 3, new class_2248()));
        put(1, 11, 0, new class_2248()).method_26214 = -1;
        put(2, 11, 0, new class_2248()).method_26227().method_15769 = false;
        put(0, 27, 0, new class_2248());
        put(0, 10, 0, new class_2248());
        m14266(0, 10, 0);
        assertEquals(expected, w.method_8649.stream().map(e -> ((class_1540) e).method_40005).toList());
        assertTrue(m26215(0, 11, 0) && m26215(0, 12, 0) && m26215(3, 26, 3));
        assertFalse(m26215(1, 11, 0) || m26215(2, 11, 0) || m26215(0, 27, 0));
        put(0, 32, 0, new class_2248());
        put(0, 33, 0, new class_2248());
        // The same break at y 32 brings nothing down, so the height of the broken block decides
        // whether a cave-in can happen.
        m14266(0, 32, 0);
        assertFalse(m26215(0, 33, 0), "y 32: no cave-in");
    }

    @Test
    void mimicOre() {
        TestSettings.set("block.mimicSpawnChance", 1.0);
        put(11, 50, -3, new class_2248());
        // Only a field_10418 state spawns the class_1547. It is placed at the block corner plus
        // 0.5 on x and z, so (10, 50, −3) gives 10.5, 50.0 and −2.5.
        m14266(11, 50, -3);
        assertTrue(w.method_8649.isEmpty(), "outside the set");
        put(10, 50, -3, class_2246.field_10418);
        m14266(10, 50, -3);
        class_1297 e = w.method_8649.get(0);
        assertEquals(1, w.method_8649.size());
        assertTrue(e instanceof class_1547);
        assertEquals(List.of(10.5, 50.0, -2.5), List.of(e.method_23317(), e.method_23318(), e.method_23321()));
    }

    @Test
    void veinCollapse() {
        TestSettings.set("block.veinCollapseChance", 1.0);
        // Breaking the first of three field_10418 states clears the two connected ones and the
        // field_29219 state above the last. The plain class_2248 at (1, 51, 0) stays. Each cleared
        // block adds one method_8396 and one 2001 event.
        for (int x = 0; x < 3; x++) put(x, 50, 0, class_2246.field_10418);
        put(2, 51, 0, class_2246.field_29219);
        put(1, 51, 0, new class_2248());
        m14266(0, 50, 0);
        assertTrue(m26215(1, 50, 0) && m26215(2, 50, 0) && m26215(2, 51, 0));
        assertFalse(m26215(1, 51, 0));
        assertEquals(3, w.method_8396.size(), "one method_8396 per block");
        assertTrue(w.method_20290.stream().allMatch(ev -> ev.get(0).equals(2001)));
        // A 40-long row adds between 16 and 21 events beyond the first vein's 3, and x 39
        // survives, so the spread stops well short of the row's end.
        for (int x = 0; x < 40; x++) put(x, 50, 9, class_2246.field_10418);
        m14266(0, 50, 9);
        int n = w.method_20290.size() - 3;
        assertTrue(n >= 16 && n <= 21, "cut near 16: " + n);
        assertFalse(m26215(39, 50, 9));
    }

    @Test
    void fortuneReversal() {
        TestSettings.set("block.fortuneReversalChance", 1.0);
        // Level 0 keeps the count at 2. Level 14 gives between 4 and 8. Level 1 with the second
        // enchantment at 1 still yields 1.
        assertEquals(2, count(0, 0), "level 0: as it was");
        int c = count(14, 0);
        assertTrue(c >= 4 && c <= 8, "25-50 % of 16: " + c);
        assertEquals(1, count(1, 1), "at least 1");
    }

    @Test
    void silkTouchFailure() {
        TestSettings.set("block.silkTouchFailChance", 1.0);
        class_1799 t = stack(2, 1);
        // With a failed silk touch, the enchanted stack drops exactly what an empty stack drops,
        // yet it keeps its method_57825 data.
        assertEquals(m9609(new class_1799(null)), m9609(t));
        assertFalse(t.method_57825.isEmpty(), "the stack keeps class_9334.field_49633");
    }

    @Test
    void doorJam() {
        class_2323 d = new class_2323();
        TestSettings.set("door.jamChance", 1.0);
        // A jam returns class_1269.field_21466 and leaves the door's method_55766 flag false. At
        // chance 0, the game's class_1269.method_55766 is returned and the flag turns true.
        assertSame(class_1269.field_21466, d.method_55766(new class_2680(d), w, new class_2338(0, 0, 0), null, null));
        assertFalse(d.method_55766);
        TestSettings.set("door.jamChance", 0);
        assertSame(class_1269.method_55766, d.method_55766(new class_2680(d), w, new class_2338(0, 0, 0), null, null));
        assertTrue(d.method_55766);
    }

    /**
     * Stores b at the origin and calls method_9591 with the entity. It reports whether the origin
     * then reads method_26215.
     */
    private boolean m9591(class_2248 b, class_1297 e) {
        b.method_9591(w, new class_2338(0, 0, 0), put(0, 0, 0, b), e);
        return m26215(0, 0, 0);
    }

    @Test
    void glassShatter() {
        TestSettings.set("glass.breakChance", 1.0);
        class_1309 l = new class_1309(null, w);
        // field_10033 breaks only for a class_1309 with field_6017 at 1 or with method_5624 set.
        // It does not break for a plain class_1297 with method_5624 set, and a plain class_2248
        // never breaks.
        assertFalse(m9591(class_2246.field_10033, l), "neither");
        l.field_6017 = 1;
        assertTrue(m9591(class_2246.field_10033, l), "field_6017");
        l.field_6017 = 0;
        l.method_5624 = true;
        assertTrue(m9591(class_2246.field_10033, l), "method_5624");
        assertEquals(2, w.method_8396.size(), "one method_8396 each");
        assertFalse(m9591(new class_2248(), l), "outside the set");
        class_1297 n = new class_1297(null, w);
        n.method_5624 = true;
        assertFalse(m9591(class_2246.field_10033, n), "a plain class_1297");
    }
}
