// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_2960 {
    public final String arg0, arg1;

    private class_2960(String arg0, String arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public static class_2960 method_60655(String arg0, String arg1) { return new class_2960(arg0, arg1); }
}
