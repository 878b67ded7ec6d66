// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1802 {
    public static final class_1802 field_8370 = new class_1802();
    public static final class_1802 field_8665 = new class_1802();
}
