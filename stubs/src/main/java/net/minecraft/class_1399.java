// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1399 extends P6277 {
    public final class_1314 arg0;

    public class_1399(class_1314 a) { arg0 = a; }
}
