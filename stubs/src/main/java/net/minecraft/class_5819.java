// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public float method_43057() { return nextFloat(); }

    public double method_43058() { return nextDouble(); }

    public int method_43048(int bound) { return nextInt(bound); }

    public int method_39332(int min, int max) { return min + nextInt(max - min + 1); }
}
