// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_5268 {
    public boolean method_156;
    public boolean method_203;
    public int method_145;

    public boolean method_156() { return method_156; }

    public boolean method_203() { return method_203; }

    public int method_145() { return method_145; }

    public void method_173(int v) { method_145 = v; }

    public void method_147(boolean v) { method_203 = v; }
}
