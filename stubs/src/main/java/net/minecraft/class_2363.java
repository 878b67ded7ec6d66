// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2363<T> {
    public static final class_2363<Boolean> field_11105 = new class_2363<>();
}
