// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_238 {
    public final double x1, y1, z1, x2, y2, z2;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }

    public class_238 method_1014(double d) { return new class_238(x1 - d, y1 - d, z1 - d, x2 + d, y2 + d, z2 + d); }
}
