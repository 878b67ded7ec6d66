// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2378<T> {
    public class_6880<T> method_40290(class_1893 key) { return new class_6880<>(key); }
}
