// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public float method_7261 = 1.0f;
    public boolean method_24828, method_5799, method_5765, method_7325, method_7337;
    public float method_7322;
    public class_1799 method_6047;
    public final List<class_1799> method_7270 = new ArrayList<>();

    public class_1657(class_1299<?> a, class_1937 b) {
        super(a, b);
        method_6047 = new class_1799(null);
        method_6047.method_7939(0);
    }

    public float method_7261(float a) { return method_7261; }
    public boolean method_24828() { return method_24828; }
    public boolean method_5799() { return method_5799; }
    public boolean method_5765() { return method_5765; }
    public boolean method_7325() { return method_7325; }
    public boolean method_7337() { return method_7337; }
    public void method_7322(float a) { method_7322 += a; }
    public class_1799 method_6047() { return method_6047; }

    /**
     * Deals only the attribute value, or 1 without it; the game's attack also applies cooldown,
     * critical hits, knockback and enchantments.
     */
    public void method_7324(class_1297 a) {
        class_1324 c = method_5996(class_5134.field_23721);
        float d = c == null ? 1 : (float) c.value();
        a.method_5643(method_48923().method_48818(this), d);
    }

    public boolean method_7270(class_1799 a) {
        method_7270.add(a);
        return true;
    }
}
