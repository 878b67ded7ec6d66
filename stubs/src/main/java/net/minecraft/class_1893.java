// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1893 {
    public static final class_1893 field_9099 = new class_1893();
    public static final class_1893 field_9121 = new class_1893();
    public static final class_1893 field_9128 = new class_1893();
    public static final class_1893 field_9130 = new class_1893();
}
