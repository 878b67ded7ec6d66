// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1510 extends class_1308 {
    public final R6831 method_6831 = new R6831();

    public class_1510(class_1299<?> a, class_1937 b) { super(a, b); }

    public R6831 method_6831() { return method_6831; }
}
