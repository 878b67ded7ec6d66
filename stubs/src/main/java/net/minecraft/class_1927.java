// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1927 {
    public final double x, y, z;
    public final float radius;

    public class_1927(double x, double y, double z, float radius) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }
}
