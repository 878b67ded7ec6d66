// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    public enum class_7867 { field_40889 }

    public class_5819 field_9229 = new class_5819();
    public boolean field_9236;
    public boolean method_5979;
    public final Map<class_2338, class_2680> method_8320 = new HashMap<>();
    public final List<class_1297> method_8649 = new ArrayList<>();
    public final List<List<Object>> method_20290 = new ArrayList<>();
    public final List<List<Object>> method_8396 = new ArrayList<>();
    public final List<List<Object>> method_43128 = new ArrayList<>();
    public final List<class_1927> method_8437 = new ArrayList<>();
    public final List<class_1927> method_55117 = new ArrayList<>();
    public final R30349 method_30349 = new R30349();

    public boolean method_8608() { return field_9236; }

    public class_5819 method_8409() { return field_9229; }

    public R30349 method_30349() { return method_30349; }

    public R48963 method_48963() { return new R48963(); }

    /**
     * Unset positions get a new state and class_2248 per call; the game returns a shared one.
     */
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = method_8320.get(pos);
        if (state == null) {
            state = new class_2680(new class_2248());
            state.method_26215 = true;
        }
        return state;
    }

    /**
     * This and method_22352 ignore the boolean and just remove the entry; the game also sets a
     * replacement state.
     */
    public boolean method_8650(class_2338 pos, boolean b) { return method_8320.remove(pos) != null; }

    public boolean method_22352(class_2338 pos, boolean b) { return method_8320.remove(pos) != null; }

    public boolean method_8649(class_1297 entity) { return method_8649.add(entity); }

    public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : method_8649) {
            if (!type.isInstance(e)) continue;
            class_238 b = e.method_5829();
            // Touching edges count as overlap, unlike the game's strict test.
            if (b.x1 > box.x2 || b.x2 < box.x1 || b.y1 > box.y2 || b.y2 < box.y1 || b.z1 > box.z2 || b.z2 < box.z1) continue;
            T t = type.cast(e);
            if (filter.test(t)) found.add(t);
        }
        return found;
    }

    /**
     * A negative range finds nothing here; the game treats it as no limit.
     */
    public class_1657 method_18460(class_1297 entity, double range) {
        class_1657 nearest = null;
        double best = range;
        for (class_1297 e : method_8649) {
            if (e == entity || !(e instanceof class_1657 p)) continue;
            double d = entity.method_5739(p);
            if (d <= best) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    public void method_20290(int a, class_2338 pos, int c) { method_20290.add(Arrays.asList(a, pos, c)); }

    public void method_8396(class_1297 source, class_2338 pos, class_3417 sound, class_3419 c, float volume, float pitch) {
        method_8396.add(Arrays.asList(source, pos, sound, c, volume, pitch));
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 c, float volume, float pitch) {
        method_43128.add(Arrays.asList(source, x, y, z, sound, c, volume, pitch));
    }

    public class_1927 method_8437(class_1297 source, double x, double y, double z, float radius, class_7867 interaction) {
        class_1927 e = new class_1927(x, y, z, radius);
        method_8437.add(e);
        return e;
    }

    public class_1927 method_55117(class_1297 source, class_1282 damageSource, class_5362 damageCalculator, double x, double y, double z, float radius, boolean fire, class_7867 interaction) {
        class_1927 e = new class_1927(x, y, z, radius);
        method_55117.add(e);
        return e;
    }
}
