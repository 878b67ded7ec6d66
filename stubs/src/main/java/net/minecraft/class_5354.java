// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public interface class_5354 {
    default boolean method_29515(class_1309 a) { return false; }
}
