// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public enum class_1304 { field_6166 }
