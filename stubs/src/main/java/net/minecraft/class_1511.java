// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1511 extends class_1297 {
    public class_1511(class_1299<?> a, class_1937 b) { super(a, b); }

    @Override
    public boolean method_5643(class_1282 a, float b) {
        class_1937 w = method_37908;
        w.method_8649.remove(this);
        w.method_55117(this, a, null, method_23317, method_23318, method_23321, 6.0f, false, class_1937.class_7867.field_40889);
        return true;
    }
}
