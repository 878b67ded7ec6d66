/*
 * Holds the mod's settings, which gson reads from a JSON file into one object. Each section is a
 * public record field, and gson matches fields to JSON keys by name. load first copies the bundled
 * defaults resource to the given path if no file is there, creating its parent directories, and
 * then parses the file. The caller keeps the returned object. Renaming a field or record component
 * here breaks its match with the file, so that value comes back as null, false or 0.
 */
package io.github.cytalia.unfaircraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The settings, read with gson from the settings file. Each section is a field and each value a
 * no-argument method, as the mixins read them.
 */
public class UnfairCraftConfig {
    /**
     * Shipped with the mod and copied to the settings file when that file is missing.
     */
    public static final String DEFAULTS = "/unfaircraft-defaults.json";

    /**
     * Nothing here assigns this private flag. Gson sets it by reflection, and code reads it only
     * through enableUnfairMode().
     */
    private boolean enableUnfairMode;

    /**
     * Gson fills each section from the JSON object of the same name. A section missing from the
     * file leaves its field null, and the mixins then read through null.
     */
    public Block block;
    public Door door;
    public Glass glass;
    public DamageReflection damageReflection;
    public Knockback knockback;
    public Player player;
    public Mob mob;
    public Creeper creeper;
    public EndCrystal endCrystal;
    public Enderman enderman;
    public Furnace furnace;
    /**
     * Fields that share a record type, such as the three Summon sections, each read their own JSON
     * object with the same keys.
     */
    public Toggle ironGolem;
    public Summon phantom;
    public Summon ghast;
    public Summon blaze;
    public EnderDragon enderDragon;
    public MobRegen mobRegen;
    public MerchantOffer merchantOffer;
    public Shulker shulker;
    public Skeleton skeleton;
    public BlockInteraction blockInteraction;
    public Weather weather;

    public boolean enableUnfairMode() {
        return enableUnfairMode;
    }

    public static UnfairCraftConfig load(Path file) throws IOException {
        if (Files.notExists(file)) {
            // toAbsolutePath ensures getParent is not null even for a bare file name, so the
            // directory chain is created relative to the working directory.
            Files.createDirectories(file.toAbsolutePath().getParent());
            try (InputStream defaults = UnfairCraftConfig.class.getResourceAsStream(DEFAULTS)) {
                // Files.copy without options refuses an existing target, and this branch runs only
                // when the file is absent, so an edited settings file is never overwritten.
                Files.copy(defaults, file);
            }
        }
        // The file is read as UTF-8 on every call, so edits made between calls are picked up on
        // the next load.
        try (Reader reader = Files.newBufferedReader(file)) {
            return new Gson().fromJson(reader, UnfairCraftConfig.class);
        }
    }

    public record Toggle(boolean enabled) {}

    /**
     * Each chance is a double. The tests set it to 1.0 to force the effect and to 0 to suppress
     * it.
     */
    public record Block(boolean enabled, double caveInChance, double fortuneReversalChance, double mimicSpawnChance,
                        double silkTouchFailChance, double veinCollapseChance) {}

    public record Door(boolean enabled, double jamChance) {}

    public record Glass(boolean enabled, double breakChance) {}

    /**
     * Unlike the other ratios, the two percentages are floats. With both at 0.5, CombatTest sees a
     * 10-point hit send 5 back.
     */
    public record DamageReflection(boolean enabled, double chance, float percentageMin, float percentageMax,
                                   boolean ignoreThorns) {}

    public record Knockback(boolean enabled, double chance, double multiplier) {}

    public record Player(boolean enabled, double critFailChance, double selfAttackChance,
                         double attackExhaustionChance, double pickupFailChance) {}

    public record Mob(boolean passiveRetaliationEnabled, boolean allowHostileDaylightSpawn,
                      double hostileDaylightSpawnChance, boolean hostileRegardlessEnabled) {}

    public record Creeper(boolean enabled, double fuseSpeedMultiplier, double explosionRadiusMultiplier) {}

    public record EndCrystal(boolean enabled, double explosionRadius, double healingMultiplier) {}

    public record Enderman(boolean enabled, double proximityAggroRange, double proximityAggroChance) {}

    public record Furnace(boolean enabled, double fuelTheftChance, double smeltTheftChance, double explosionChance,
                          int explosionThreshold) {}

    public record Summon(boolean enabled, double summonChance, int summonMin, int summonMax) {}

    public record EnderDragon(boolean enabled, double healthMultiplier, double speedMultiplier,
                              double aggressionChance) {}

    /**
     * delay and rate are counts of ticks. With delay 4 and rate 2, MobTest sees no gain after
     * three ticks and a gain of 2 after six.
     */
    public record MobRegen(boolean enabled, int delay, int rate, double amount) {}

    public record MerchantOffer(boolean villagerRetaliation) {}

    public record Shulker(boolean enabled, double bulletMovementVector, double bulletDistanceTarget) {}

    public record Skeleton(boolean enabled, int attackSpeedIncrease) {}

    public record BlockInteraction(boolean enabled, double breakFailChance) {}

    public record Weather(boolean enabled, double escalateThunderChance, double remainThunderChance) {}
}
