// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends P6277 {
    public final class_1308 arg0;
    public final Class<T> arg1;
    public final int arg2;
    public final boolean arg3, arg4;
    public final Predicate<class_1309> arg5;

    /**
     * Passes 0 where the game's three-argument constructor passes 10.
     */
    public class_1400(class_1308 a, Class<T> b, boolean c) { this(a, b, 0, c, false, null); }

    public class_1400(class_1308 a, Class<T> b, int c, boolean d, boolean e, Predicate<class_1309> f) {
        arg0 = a; arg1 = b; arg2 = c; arg3 = d; arg4 = e; arg5 = f;
    }
}
