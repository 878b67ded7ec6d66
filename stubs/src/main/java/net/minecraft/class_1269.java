// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1269 {
    public static final class_1269 field_21466 = new class_1269();
    public static final class_1269 method_55766 = new class_1269();
}
