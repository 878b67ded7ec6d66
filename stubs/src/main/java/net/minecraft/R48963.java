// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class R48963 {
    public class_1282 method_48830() { return new class_1282(null); }
}
