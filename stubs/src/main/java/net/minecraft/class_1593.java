// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1593 extends class_1308 {
    public class_1593(class_1299<?> a, class_1937 b) { super(a, b); }
}
