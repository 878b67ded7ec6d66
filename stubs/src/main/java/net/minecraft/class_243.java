// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_243 {
    public final double x, y, z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
}
