// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public interface class_1569 {
}
