package io.github.cytalia.unfaircraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Checks that starting the mod without a settings file writes the shipped defaults and loads them.
 * It also checks that an edit to the file is read on the next start.
 */
class SettingsTest {
    @Test
    void missingFileIsWrittenWithDefaultsAndChangesAreRead() throws Exception {
        Files.deleteIfExists(UnfairCraft.CONFIG_FILE);
        new UnfairCraft().onInitialize();

        assertTrue(Files.exists(UnfairCraft.CONFIG_FILE));
        assertTrue(UnfairCraft.CONFIG.enableUnfairMode());
        assertEquals(8, UnfairCraft.CONFIG.skeleton.attackSpeedIncrease());
        assertEquals(0.2f, UnfairCraft.CONFIG.damageReflection.percentageMin());

        // The replacement expects exactly "attackSpeedIncrease": 8 with one space after the colon.
        // If the defaults differ, the file stays unchanged and the last check fails.
        String changed = Files.readString(UnfairCraft.CONFIG_FILE).replace("\"attackSpeedIncrease\": 8", "\"attackSpeedIncrease\": 3");
        Files.writeString(UnfairCraft.CONFIG_FILE, changed);
        new UnfairCraft().onInitialize();

        assertEquals(3, UnfairCraft.CONFIG.skeleton.attackSpeedIncrease());
    }
}
