// Stand-in for the game: one block break, run the way the game would with the mod loaded.
package net.minecraft.standin;

import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

public class Example {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(null, world);
        world.method_8649(player);
        class_2338 pos = new class_2338(0, 10, 0);
        world.method_8320.put(pos, new class_2680(class_2246.field_10418));
        for (int y = 11; y <= 14; y++) world.method_8320.put(new class_2338(0, y, 0), new class_2680(new class_2248()));

        System.out.println("method_14266 returned " + new class_3225(player).method_14266(pos));
        System.out.println("block at (0, 10, 0) is air: " + world.method_8320(pos).method_26215());
        for (class_1297 e : world.method_8649) {
            System.out.println(e.getClass().getSimpleName() + " at (" + e.method_23317() + ", " + e.method_23318() + ", " + e.method_23321() + ")");
        }
    }
}
