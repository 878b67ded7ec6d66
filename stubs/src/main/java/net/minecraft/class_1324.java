// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1324 {
    public double method_6192;
    public final List<class_1322> method_26837 = new ArrayList<>();

    public class_1324(double a) { method_6192 = a; }

    public void method_6192(double a) { method_6192 = a; }

    public void method_26837(class_1322 a) { method_26837.add(a); }

    public double value() { return method_6192 * method_26837.stream().mapToDouble(m -> 1 + m.arg1).reduce(1, (x, y) -> x * y); }
}
