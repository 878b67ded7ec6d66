// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1802 arg0;
    public int method_7947 = 1;
    public final Map<class_9334<?>, Object> method_57825 = new HashMap<>();

    public class_1799(class_1802 arg0) { this.arg0 = arg0; }

    public int method_7947() { return method_7947; }

    public void method_7939(int count) { method_7947 = count; }

    /**
     * Empty only when the count is 0 or less; the game also treats a stack that has no item as
     * empty.
     */
    public boolean method_7960() { return method_7947 <= 0; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(arg0);
        copy.method_7947 = method_7947;
        copy.method_57825.putAll(method_57825);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9334<T> key, T fallback) {
        return method_57825.containsKey(key) ? (T) method_57825.get(key) : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9334<T> key, T value) { return (T) method_57825.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9334<T> key) { return (T) method_57825.remove(key); }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> levels = new HashMap<>(method_57825(class_9334.field_49633, class_9304.field_49385).method_57536);
        levels.put(enchantment, level);
        method_57379(class_9334.field_49633, new class_9304(levels));
    }
}
