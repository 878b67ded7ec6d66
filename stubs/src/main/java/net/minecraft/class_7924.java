// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_7924 {
    public static final class_7924 field_41265 = new class_7924();
}
