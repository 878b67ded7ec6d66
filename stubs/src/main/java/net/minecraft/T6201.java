// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class T6201 {
    public final Map<P6277, Integer> method_6277 = new LinkedHashMap<>();

    public void method_6277(int a, P6277 b) { method_6277.put(b, a); }
}
