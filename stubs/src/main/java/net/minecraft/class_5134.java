// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public enum class_5134 { field_23716, field_23717, field_23719, field_23721, field_23722, field_47759, field_51578 }
