// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class class_1381 extends P6277 {
    public int field_6581;
    public final class_1308 field_6583;
    public final int arg1;
    public int method_6268;

    public class_1381(class_1308 a, int b) { field_6583 = a; arg1 = b; field_6581 = b; }

    public void method_6268() {
        if (field_6581 != 0) {
            field_6581--;
        } else {
            method_6268++;
            field_6581 = arg1;
        }
    }
}
