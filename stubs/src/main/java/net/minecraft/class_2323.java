// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2323 extends class_2248 {
    public boolean method_55766;

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        method_55766 = !method_55766;
        return class_1269.method_55766;
    }
}
