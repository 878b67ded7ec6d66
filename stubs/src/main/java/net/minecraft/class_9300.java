// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_9300 {
    public final boolean arg0;

    public class_9300(boolean arg0) { this.arg0 = arg0; }
}
