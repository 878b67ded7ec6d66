// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_3225 {
    private static final Logger field_20325 = LoggerFactory.getLogger(class_3225.class);
    public class_3218 field_14007;
    public final class_3222 field_14008;

    public class_3225(class_3222 player) {
        field_14008 = player;
        field_14007 = (class_3218) player.method_37908();
    }

    /**
     * Only removes; the game also checks the player first.
     */
    public boolean method_14266(class_2338 pos) {
        if (field_14007.method_8320(pos).method_26215()) return false;
        field_14007.method_8650(pos, false);
        return true;
    }
}
