// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class R6831 {
    public class_1521 method_6864 = new class_1521(class_1527.field_7069);

    public class_1521 method_6864() { return method_6864; }

    public void method_6863(class_1527 a) { method_6864 = new class_1521(a); }
}
