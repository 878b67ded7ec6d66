// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1560 extends class_1588 implements class_5354 {
    public class_1560(class_1299<?> a, class_1937 b) { super(a, b); }

    @Override
    public void method_5980(class_1309 a) { super.method_5980(a); }

    public void method_6007() {}
}
