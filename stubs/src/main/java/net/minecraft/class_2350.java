// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public enum class_2350 {
    A(0, -1, 0), B(0, 1, 0), C(0, 0, -1), D(0, 0, 1), E(-1, 0, 0), F(1, 0, 0);

    public final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
