package io.github.cytalia.unfaircraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint. It loads the settings that every mixin reads through CONFIG.
 */
public class UnfairCraft implements ModInitializer {
    public static final String MOD_ID = "unfaircraft";

    /**
     * Relative to the game directory, the working directory of the game.
     */
    public static final Path CONFIG_FILE = Path.of("config", MOD_ID + ".json");

    public static UnfairCraftConfig CONFIG;

    @Override
    public void onInitialize() {
        try {
            CONFIG = UnfairCraftConfig.load(CONFIG_FILE);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not load " + CONFIG_FILE, e);
        }
    }
}
