// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1548 extends class_1588 {
    public int field_7227;
    public int field_7228 = 30;

    public class_1548(class_1299<?> a, class_1937 b) { super(a, b); }

    @Override
    public void method_5773() {
        if (field_7227 == field_7228) {
            method_7006();
            field_7227 = 0;
        } else if (field_7227 > 0) {
            field_7227++;
        }
        super.method_5773();
    }

    public void method_7006() {
        float f = 3.0f;
        method_37908.method_8649.remove(this);
        method_37908.method_8437(this, method_23317, method_23318, method_23321, f, class_1937.class_7867.field_40889);
    }
}
