// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1646 extends class_3988 {
    public final Map<class_1657, Integer> method_20594 = new HashMap<>();

    @SuppressWarnings("unchecked")
    public class_1646(class_1299<?> a, class_1937 b) { super((class_1299<? extends class_3988>) a, b); }

    public static class_5132.class_5133 method_26955() {
        return class_1309.method_26827().method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23717, 48.0);
    }

    public int method_20594(class_1657 a) { return method_20594.getOrDefault(a, 0); }

    @Override
    public void method_5773() { super.method_5773(); }
}
