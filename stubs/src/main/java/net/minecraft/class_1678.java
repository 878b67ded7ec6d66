// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1678 extends class_1297 {
    public int field_7627;
    public class_1297 method_24921;

    public class_1678(class_1299<?> a, class_1937 b) { super(a, b); }

    public class_1297 method_24921() { return method_24921; }

    /**
     * Moves by velocity with no collision checks, unlike the game.
     */
    public void method_5773() {
        if (field_7627 > 0) field_7627--;
        class_243 v = method_18799;
        this.method_18799(new class_243(v.x, v.y, v.z));
        method_23317 += method_18799.x;
        method_23318 += method_18799.y;
        method_23321 += method_18799.z;
    }
}
