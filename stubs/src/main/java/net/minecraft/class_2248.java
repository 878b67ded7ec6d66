// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    public final class_1802[] method_9609 = {new class_1802(), new class_1802()};

    /**
     * Drops follow two enchantment levels here, not loot tables as in the game.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_9304 e = tool.method_57825(class_9334.field_49633, class_9304.field_49385);
        List<class_1799> out = new ArrayList<>();
        if (e.method_57536(new class_6880<>(class_1893.field_9099)) > 0) {
            out.add(new class_1799(state.method_26204().method_9609[0]));
        } else {
            class_1799 drop = new class_1799(state.method_26204().method_9609[1]);
            drop.method_7939(2 + e.method_57536(new class_6880<>(class_1893.field_9130)));
            out.add(drop);
        }
        return out;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public static int method_9507(class_2680 state) { return System.identityHashCode(state.method_26204()); }
}
