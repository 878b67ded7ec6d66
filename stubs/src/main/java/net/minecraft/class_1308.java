// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    public final T6201 field_6201 = new T6201();
    public final T6201 field_6185 = new T6201();
    public class_1309 method_5968;
    public final Map<class_1304, class_1799> method_5673 = new HashMap<>();
    public final Map<class_1304, Float> method_5946 = new HashMap<>();
    public class_3730 method_5943;

    public class_1308(class_1299<?> a, class_1937 b) {
        super(a, b);
        method_5959();
    }

    public void method_5959() {}

    public class_1309 method_5968() { return method_5968; }

    public void method_5980(class_1309 a) { method_5968 = a; }

    public class_5819 method_59922() { return method_37908.field_9229; }

    public void method_5673(class_1304 a, class_1799 b) { method_5673.put(a, b); }

    public void method_5946(class_1304 a, float b) { method_5946.put(a, b); }

    /**
     * Only records the reason and returns the passed data; the game's version also changes other
     * state of the object.
     */
    public class_1315 method_5943(class_5425 a, class_1266 b, class_3730 c, class_1315 d) {
        method_5943 = c;
        return d;
    }

    public boolean method_5979(class_1936 a, class_3730 b) { return !(a instanceof class_1937 w && w.method_5979); }

    @Override
    public void method_5773() { super.method_5773(); }
}
