// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_9334<T> {
    public static final class_9334<class_9304> field_49633 = new class_9334<>();
    public static final class_9334<class_9300> field_49630 = new class_9334<>();
    public static final class_9334<class_9282> field_49644 = new class_9334<>();
}
