// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1547 extends class_1588 {
    public class_1547(class_1299<?> a, class_1937 b) { super(a, b); }
}
