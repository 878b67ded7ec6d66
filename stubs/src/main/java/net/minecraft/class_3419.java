// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_3419 {
    public static final class_3419 field_15245 = new class_3419();
    public static final class_3419 field_15248 = new class_3419();
}
