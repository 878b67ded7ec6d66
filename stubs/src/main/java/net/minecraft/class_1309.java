// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_5134, class_1324> method_5996 = new LinkedHashMap<>();
    public float method_6032;
    public float field_6017;
    public class_1309 method_6065;
    public boolean method_6101;
    public int method_5773;
    public boolean method_6074;

    public class_1309(class_1299<?> a, class_1937 b) {
        super(a, b);
        class_5132.class_5133 c = this instanceof class_1439 ? class_1439.method_26886()
            : this instanceof class_1646 ? class_1646.method_26955() : method_26827();
        c.method_26868.forEach((k, v) -> method_5996.put(k, new class_1324(v)));
        method_6032 = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.25);
    }

    public class_1324 method_5996(class_5134 a) { return method_5996.get(a); }

    public float method_6032() { return method_6032; }

    public float method_6063() {
        class_1324 a = method_5996(class_5134.field_23716);
        return a == null ? 0 : (float) a.value();
    }

    public void method_6033(float a) { method_6032 = Math.max(0, Math.min(a, method_6063())); }

    public void method_6025(float a) { method_6033(method_6032 + a); }

    public class_1309 method_6065() { return method_6065; }

    public boolean method_6101() { return method_6101; }

    public void method_6074(class_1282 a, float b) { method_6033(method_6032 - b); }

    /**
     * Only records the attacker and subtracts the amount, with a flag that refuses nested calls;
     * the game's version also applies armor, cooldowns and other reductions.
     */
    @Override
    public boolean method_5643(class_1282 a, float b) {
        if (method_6074) return false;
        if (a.method_5529() instanceof class_1309 c) method_6065 = c;
        method_6074 = true;
        try {
            method_6074(a, b);
        } finally {
            method_6074 = false;
        }
        return true;
    }

    public void method_6005(double a, double b, double c) {
        double d = Math.sqrt(b * b + c * c);
        if (d == 0) return;
        class_243 v = method_18799;
        method_18799(new class_243(v.x - b / d * a, v.y, v.z - c / d * a));
    }

    public void method_5773() { method_5773++; }
}
