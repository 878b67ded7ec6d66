// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1322 {
    public final class_2960 arg0;
    public final double arg1;
    public final class_1323 arg2;

    public class_1322(class_2960 a, double b, class_1323 c) { arg0 = a; arg1 = b; arg2 = c; }

    public enum class_1323 { field_6331 }
}
