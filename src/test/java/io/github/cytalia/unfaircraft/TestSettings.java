package io.github.cytalia.unfaircraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

/**
 * Sets the settings as a user does: writes the settings file, then runs the mod's entrypoint.
 */
final class TestSettings {
    private TestSettings() {}

    /**
     * Starts from the shipped defaults with every chance at 0, then applies the "section.key", value
     * pairs (a key without a section is a top-level one).
     */
    static void set(Object... pairs) {
        JsonObject json;
        try (Reader reader = new InputStreamReader(UnfairCraft.class.getResourceAsStream(UnfairCraftConfig.DEFAULTS))) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        for (Map.Entry<String, JsonElement> section : json.entrySet()) {
            if (section.getValue().isJsonObject()) {
                JsonObject values = section.getValue().getAsJsonObject();
                values.keySet().stream().filter(key -> key.toLowerCase().endsWith("chance")).toList().forEach(key -> values.addProperty(key, 0));
            }
        }
        for (int i = 0; i < pairs.length; i += 2) {
            String[] path = ((String) pairs[i]).split("\\.");
            JsonObject target = path.length == 1 ? json : json.getAsJsonObject(path[0]);
            target.add(path[path.length - 1], new Gson().toJsonTree(pairs[i + 1]));
        }
        try {
            Files.writeString(UnfairCraft.CONFIG_FILE, json.toString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        new UnfairCraft().onInitialize();
    }
}
