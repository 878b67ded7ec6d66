// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_3988 extends class_1314 {
    protected class_3988(class_1299<? extends class_3988> a, class_1937 b) { super(a, b); }
}
