// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1297 {
    public class_1937 method_37908;
    public double method_23317, method_23318, method_23321;
    public float method_36454;
    public boolean method_5624;
    public class_243 method_18799 = new class_243(0, 0, 0);

    public class_1297(class_1299<?> a, class_1937 b) { method_37908 = b; }

    public class_1937 method_37908() { return method_37908; }
    public double method_23317() { return method_23317; }
    public double method_23318() { return method_23318; }
    public double method_23321() { return method_23321; }
    public float method_36454() { return method_36454; }
    public boolean method_5624() { return method_5624; }

    public void method_5808(double a, double b, double c, float d, float e) {
        method_23317 = a; method_23318 = b; method_23321 = c; method_36454 = d;
    }

    /**
     * Always a box one wide and two tall around the position, whatever the type; the game sizes
     * boxes per type.
     */
    public class_238 method_5829() {
        return new class_238(method_23317 - 0.5, method_23318, method_23321 - 0.5, method_23317 + 0.5, method_23318 + 2, method_23321 + 0.5);
    }

    public void method_18799(class_243 a) { method_18799 = a; }

    public float method_5739(class_1297 a) {
        double x = a.method_23317 - method_23317, y = a.method_23318 - method_23318, z = a.method_23321 - method_23321;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public boolean method_5643(class_1282 a, float b) { return false; }

    public R48923 method_48923() { return new R48923(); }
}
