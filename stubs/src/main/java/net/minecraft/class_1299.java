// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<? extends class_1297> field_6125 = new class_1299<>(class_1547::new);
    public static final class_1299<class_1593> field_6078 = new class_1299<>(class_1593::new);
    public static final class_1299<class_1571> field_6107 = new class_1299<>(class_1571::new);
    public static final class_1299<class_1545> field_6099 = new class_1299<>(class_1545::new);

    public final BiFunction<class_1299<T>, class_1937, T> method_5883;

    /**
     * Keeps only the factory; the game's type also holds dimensions and other settings.
     */
    public class_1299(BiFunction<class_1299<T>, class_1937, T> a) { method_5883 = a; }

    public T method_5883(class_1937 a) { return method_5883.apply(this, a); }
}
