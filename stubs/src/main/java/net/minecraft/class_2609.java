// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2609 {
    public int field_11981;
    public int field_11989;
    public int field_11988 = 200;
    public final class_1799[] method_5438 = new class_1799[3];

    public class_2609() {
        for (int i = 0; i < method_5438.length; i++) {
            method_5438[i] = new class_1799(null);
            method_5438[i].method_7939(0);
        }
    }

    public class_1799 method_5438(int slot) { return method_5438[slot]; }

    public void method_5447(int slot, class_1799 stack) { method_5438[slot] = stack; }

    /**
     * Output grows whenever the property is TRUE; the game also needs input, fuel and a recipe.
     */
    public static void method_31651(class_1937 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        if (furnace.field_11981 > 0) furnace.field_11981--;
        if (Boolean.TRUE.equals(state.method_11654(class_2363.field_11105)) && ++furnace.field_11989 >= furnace.field_11988) {
            furnace.field_11989 = 0;
            furnace.method_5438(2).method_7939(furnace.method_5438(2).method_7947() + 1);
        }
    }
}
