// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1299<?> a, class_1937 b) { super(a, b); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(method_23317), (int) Math.floor(method_23318), (int) Math.floor(method_23321));
    }
}
