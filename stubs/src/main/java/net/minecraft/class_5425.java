// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public interface class_5425 {
    boolean method_8608();

    R30349 method_30349();
}
