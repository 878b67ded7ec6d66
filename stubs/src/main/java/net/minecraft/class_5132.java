// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    public static class class_5133 {
        public final Map<class_5134, Double> method_26868 = new LinkedHashMap<>();

        public class_5133 method_26868(class_5134 a, double b) {
            method_26868.put(a, b);
            return this;
        }
    }
}
