// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public enum class_3730 { field_16459, field_16461, field_16469 }
