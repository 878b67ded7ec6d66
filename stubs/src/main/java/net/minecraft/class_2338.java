// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public final class class_2338 {
    public final int method_10263, method_10264, method_10260;

    public class_2338(int x, int y, int z) {
        method_10263 = x;
        method_10264 = y;
        method_10260 = z;
    }

    public int method_10263() { return method_10263; }

    public int method_10264() { return method_10264; }

    public int method_10260() { return method_10260; }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
    }

    public class_2338 method_10093(class_2350 d) { return method_10069(d.x, d.y, d.z); }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.method_10263 == method_10263 && p.method_10264 == method_10264 && p.method_10260 == method_10260;
    }

    @Override
    public int hashCode() { return (method_10263 * 31 + method_10264) * 31 + method_10260; }
}
