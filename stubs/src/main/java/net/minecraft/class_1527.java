// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public enum class_1527 { field_7069, field_7071, field_7076, field_7078 }
