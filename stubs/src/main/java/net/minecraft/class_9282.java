// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_9282 {
    public final int arg0;
    public final boolean arg1;

    public class_9282(int arg0, boolean arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
