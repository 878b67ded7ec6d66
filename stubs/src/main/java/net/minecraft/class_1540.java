// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1540 extends class_1297 {
    public class_2680 method_40005;

    public class_1540(class_1299<?> a, class_1937 b) { super(a, b); }

    public static class_1540 method_40005(class_1937 a, class_2338 b, class_2680 c) {
        class_1540 e = new class_1540(null, a);
        e.method_5808(b.method_10263() + 0.5, b.method_10264(), b.method_10260() + 0.5, 0, 0);
        e.method_40005 = c;
        return e;
    }
}
