// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1521 {
    public final class_1527 method_6849;

    public class_1521(class_1527 a) { method_6849 = a; }

    public class_1527 method_6849() { return method_6849; }
}
