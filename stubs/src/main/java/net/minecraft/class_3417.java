// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_15026 = new class_3417();
    public static final class_3417 field_15081 = new class_3417();
    public static final class_3417 field_15115 = new class_3417();
}
