// Stand-in for Fabric Loader: only what the mod and its tests need.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
