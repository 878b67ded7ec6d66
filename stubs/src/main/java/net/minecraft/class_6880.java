// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public final class class_6880<T> {
    public final class_1893 method_40290;

    public class_6880(class_1893 key) { method_40290 = key; }

    @Override
    public boolean equals(Object o) { return o instanceof class_6880<?> h && h.method_40290 == method_40290; }

    @Override
    public int hashCode() { return System.identityHashCode(method_40290); }
}
