// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    public final class_2248 method_26204;
    public boolean method_26215;
    public float method_26214 = 1.0f;
    public final R26227 method_26227 = new R26227();
    public final Map<class_2363<?>, Object> method_11654 = new HashMap<>();

    public class_2680(class_2248 block) { method_26204 = block; }

    public class_2248 method_26204() { return method_26204; }

    public boolean method_26215() { return method_26215; }

    public float method_26214(class_1937 world, class_2338 pos) { return method_26214; }

    public R26227 method_26227() { return method_26227; }

    /**
     * An unset property gives null here; the game throws instead.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2363<T> p) { return (T) method_11654.get(p); }
}
