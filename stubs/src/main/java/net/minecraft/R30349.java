// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class R30349 {
    public final class_2378<class_1887> method_30530 = new class_2378<>();

    public class_2378<class_1887> method_30530(class_7924 key) { return method_30530; }
}
