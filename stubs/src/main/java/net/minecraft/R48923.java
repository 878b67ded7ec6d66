// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class R48923 {
    public class_1282 method_48818(class_1309 a) { return new class_1282(a); }
}
