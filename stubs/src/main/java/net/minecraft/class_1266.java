// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1266 {
}
