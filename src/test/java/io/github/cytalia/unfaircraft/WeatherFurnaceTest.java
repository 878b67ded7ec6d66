/*
 * Checks weather and furnace behaviour on the stub classes. TestSettings.set pins chances to 1.0
 * so that random outcomes become certain. weather() runs one method_18765 call on fresh world
 * properties, and tick() runs the furnace's static tick method n times at (1, 2, 3).
 */
package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5268;
import org.junit.jupiter.api.Test;

class WeatherFurnaceTest {
    private static class_5268 weather(boolean thunder, int time) {
        class_3218 w = new class_3218();
        class_5268 d = w.method_8401();
        d.method_156 = true;
        d.method_203 = thunder;
        d.method_145 = time;
        w.method_18765(() -> true);
        return d;
    }

    @Test
    void weatherEscalation() {
        TestSettings.set("weather.escalateThunderChance", 1.0, "weather.remainThunderChance", 1.0);
        // Clear weather at time 0 becomes thunder with a time from 12000 to 24000; thunder at 999
        // is rerolled into 6000 to 12000, while thunder at 1001 only drops to 1000.
        class_5268 d = weather(false, 0);
        assertTrue(d.method_203 && d.method_145 >= 12000 && d.method_145 <= 24000);
        int t = weather(true, 999).method_145;
        assertTrue(t >= 6000 && t <= 12000);
        assertEquals(1000, weather(true, 1001).method_145);
        TestSettings.set();
        assertFalse(weather(false, 0).method_203);
    }

    /**
     * Shared within a test, so explosions from all of that test's tick() calls collect in
     * w.method_8437.
     */
    private final class_3218 w = new class_3218();
    private void tick(class_2609 f, boolean lit, int n) {
        class_2680 s = new class_2680(null);
        s.method_11654.put(class_2363.field_11105, lit);
        for (int i = 0; i < n; i++) class_2609.method_31651(w, new class_2338(1, 2, 3), s, f);
    }

    @Test
    void furnaceTheft() {
        TestSettings.set("furnace.fuelTheftChance", 1.0);
        class_2609 f = new class_2609();
        f.field_11981 = 20;
        f.field_11989 = 20;
        f.method_5438(2).method_7939(1);
        tick(f, true, 1);
        assertEquals(9, f.field_11981, "one burnt, ten stolen");
        assertEquals(21, f.field_11989);
        // With only 5 fuel left, the same theft ends at 0, not below.
        f.field_11981 = 5;
        tick(f, true, 1);
        assertEquals(0, f.field_11981);
        assertNull(f.method_5438(2).arg0);
        TestSettings.set("furnace.smeltTheftChance", 1.0);
        // At progress 8 of 10, slot 2 stays empty after one tick and holds field_8665 after the
        // second.
        f = new class_2609();
        f.field_11989 = 8;
        f.field_11988 = 10;
        tick(f, true, 1);
        assertNull(f.method_5438(2).arg0);
        tick(f, true, 1);
        assertSame(class_1802.field_8665, f.method_5438(2).arg0);
        f = new class_2609();
        tick(f, true, 1);
        assertTrue(f.method_5438(2).method_7960());
    }

    @Test
    void furnaceExplosion() {
        TestSettings.set("furnace.explosionChance", 1.0, "furnace.explosionThreshold", 3);
        class_2609 f = new class_2609();
        // The unlit tick restarts the count, so only the third lit tick in a row reaches threshold
        // 3 and explodes at the block centre with radius 3.
        tick(f, true, 2);
        tick(f, false, 1);
        tick(f, true, 2);
        assertTrue(w.method_8437.isEmpty());
        tick(f, true, 1);
        class_1927 e = w.method_8437.get(0);
        assertArrayEquals(new double[] {1.5, 2.5, 3.5, 3}, new double[] {e.x, e.y, e.z, e.radius});
        // With explosionChance left out of the new settings, three lit ticks add no explosion.
        TestSettings.set("furnace.explosionThreshold", 3);
        tick(new class_2609(), true, 3);
        assertEquals(1, w.method_8437.size());
        assertEquals(1, w.method_14199.size());
    }
}
