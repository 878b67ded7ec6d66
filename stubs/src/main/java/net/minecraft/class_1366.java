// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1366 extends P6277 {
    public final class_1314 arg0;
    public final double arg1;
    public final boolean arg2;

    public class_1366(class_1314 a, double b, boolean c) { arg0 = a; arg1 = b; arg2 = c; }
}
