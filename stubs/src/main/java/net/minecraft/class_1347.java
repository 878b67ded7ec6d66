// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1347 extends P6277 {
    public final class_1308 arg0;

    public class_1347(class_1308 a) { arg0 = a; }
}
