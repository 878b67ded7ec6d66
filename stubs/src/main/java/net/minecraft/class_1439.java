// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1439 extends class_1308 implements class_5354 {
    public class_1439(class_1299<?> a, class_1937 b) { super(a, b); }

    public static class_5132.class_5133 method_26886() {
        return class_1309.method_26827().method_26868(class_5134.field_23716, 100.0).method_26868(class_5134.field_23719, 0.25)
            .method_26868(class_5134.field_23717, 16.0).method_26868(class_5134.field_23722, 1.0)
            .method_26868(class_5134.field_47759, 3.0).method_26868(class_5134.field_51578, 0.5);
    }
}
