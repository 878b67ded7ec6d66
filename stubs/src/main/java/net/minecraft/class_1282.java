// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1282 {
    public final class_1297 method_5529;

    public class_1282(class_1297 a) { method_5529 = a; }

    public class_1297 method_5529() { return method_5529; }
}
