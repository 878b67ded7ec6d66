// Stand-in for the game: only what the mod calls or hooks.
package net.minecraft;

public class R26227 {
    public boolean method_15769 = true;

    public boolean method_15769() { return method_15769; }
}
