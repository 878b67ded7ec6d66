// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<List<Object>> method_14199 = new ArrayList<>();
    public final class_5268 method_8401 = new class_5268();

    /**
     * Returns count; the game returns how many players were sent particles.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        method_14199.add(Arrays.asList(particle, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    public class_5268 method_8401() { return method_8401; }

    public void method_18765(BooleanSupplier hasTimeLeft) {
        if (method_8401.method_203 && --method_8401.method_145 <= 0) {
            method_8401.method_145 = 0;
            method_8401.method_203 = false;
        }
    }
}
