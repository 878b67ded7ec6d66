// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11237 = new class_2398();
}
