// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    public final Map<class_6880<class_1887>, Integer> method_57536;

    public class_9304(Map<class_6880<class_1887>, Integer> levels) {
        method_57536 = Collections.unmodifiableMap(new HashMap<>(levels));
    }

    public int method_57536(class_6880<class_1887> enchantment) { return method_57536.getOrDefault(enchantment, 0); }
}
