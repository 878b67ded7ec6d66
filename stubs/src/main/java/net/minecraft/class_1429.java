// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1429 extends class_1314 {
    public class_1429(class_1299<?> a, class_1937 b) { super(a, b); }
}
