/*
 * Changes how class_1308 mobs are set up, spawned, ticked and given goals, with each change gated
 * on CONFIG.enableUnfairMode() plus a per-mob config flag. One injection runs after method_5943
 * and equips class_1439 mobs, summons extra class_1593, class_1571 or class_1545 mobs, or boosts
 * class_1510 attributes. Another widens the boolean result of method_5979 for class_1588 mobs. Two
 * injections into method_5773 set attributes on each mob's first tick and push class_1510 phase
 * changes every tick. Another appends extra goals after method_5959. The two @Unique flags are
 * per-instance state shared only by the first-tick setup.
 */
package io.github.cytalia.unfaircraft.mixin.entity;

import io.github.cytalia.unfaircraft.UnfairCraft;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1439;
import net.minecraft.class_1510;
import net.minecraft.class_1521;
import net.minecraft.class_1527;
import net.minecraft.class_1545;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1593;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7924;
import net.minecraft.class_9282;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies unfair buffs to bosses and summon other boss/hostile mobs
 */
@Mixin(class_1308.class)
public abstract class MobMixin {
    /**
     * Runs at RETURN, so the original method_5943 has finished before this code branches on the
     * mob's type; the return value in cir is never changed.
     */
    @Inject(method = "method_5943",
        at = @At("RETURN"))
    private void unfaircraft$onMobSpawn(
        class_5425 world,
        class_1266 localDifficulty,
        class_3730 spawnReason,
        class_1315 entityData,
        CallbackInfoReturnable<class_1315> cir
    ) {
        // The summon branches need the class_3218 view for its random source and for method_8649,
        // so other worlds and worlds where method_8608 is true are left unchanged.
        if (world.method_8608() || !(world instanceof class_3218 serverWorld)) return;

        class_1308 mob = (class_1308)(Object)this;

        if (mob instanceof class_1439) {
            if (UnfairCraft.CONFIG.enableUnfairMode() && UnfairCraft.CONFIG.ironGolem.enabled()) {
                // The boots are fully built (enchantment at level 3 and two data components)
                // before method_5673 places them in slot field_6166; method_5946 then gets 0.0f
                // for the same slot.
                class_1799 boots = new class_1799(class_1802.field_8370);
                // The enchantment entry is looked up from the world's own registry for key
                // field_41265, so it resolves against whatever registry that world holds.
                class_2378<class_1887> enchantmentGetter = world.method_30349()
                    .method_30530(class_7924.field_41265);
                boots.method_7978(enchantmentGetter.method_40290(class_1893.field_9128), 3);
                boots.method_57379(class_9334.field_49630, new class_9300(true));
                boots.method_57379(class_9334.field_49644, new class_9282(0, false));

                mob.method_5673(class_1304.field_6166, boots);
                mob.method_5946(class_1304.field_6166, 0.0f);
            }
        } else if (mob instanceof class_1593) {
            // Only spawn reason field_16459 can trigger a summon. Each extra mob is initialised
            // below with field_16461, so when it re-enters this injection it returns here and
            // cannot chain further summons.
            if (spawnReason != class_3730.field_16459) return;
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.phantom.enabled()) return;

            float summonChance = (float)UnfairCraft.CONFIG.phantom.summonChance();
            // The summon happens only when the draw from the server world's random source is below
            // summonChance; any draw at or above it ends the method.
            if (serverWorld.field_9229.method_43058() >= summonChance) return;

            int minPhantoms = UnfairCraft.CONFIG.phantom.summonMin();
            int maxPhantoms = UnfairCraft.CONFIG.phantom.summonMax();

            // The +1 makes summonMax reachable. For example, summonMin 1 and summonMax 3 give a
            // bound of 3, so if the draw falls below that bound, the count ranges from 1 to 3.
            int phantoms = minPhantoms + serverWorld.field_9229.method_43048(maxPhantoms - minPhantoms + 1);

            for (int i = 0; i < phantoms; i++) {
                // If method_5883 returns null, that iteration adds nothing, so fewer mobs than the
                // drawn count can appear.
                class_1593 additionalPhantom = class_1299.field_6078.method_5883(serverWorld);

                if (additionalPhantom != null) {
                    // The offset is (draw - 0.5) * 10 on both X and Z. A draw of 0.9 gives +4, and
                    // a draw of 0.1 gives -4, relative to the original mob. Y and yaw are copied
                    // from that mob, and pitch is set to 0.
                    double x = mob.method_23317() + (mob.method_59922().method_43058() - 0.5) * 10.0;
                    double z = mob.method_23321() + (mob.method_59922().method_43058() - 0.5) * 10.0;

                    additionalPhantom.method_5808(x, mob.method_23318(), z, mob.method_36454(), 0.0f);
                    // Initialisation runs before method_8649 adds the mob to the world, so it
                    // enters already set up.
                    additionalPhantom.method_5943(world, localDifficulty, class_3730.field_16461, null);

                    serverWorld.method_8649(additionalPhantom);
                }
            }
        } else if (mob instanceof class_1571) {
            if (spawnReason != class_3730.field_16459) return;
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.ghast.enabled()) return;

            float summonChance = (float)UnfairCraft.CONFIG.ghast.summonChance();
            if (serverWorld.field_9229.method_43058() >= summonChance) return;

            int minGhasts = UnfairCraft.CONFIG.ghast.summonMin();
            int maxGhasts = UnfairCraft.CONFIG.ghast.summonMax();

            int ghasts = minGhasts + serverWorld.field_9229.method_43048(maxGhasts - minGhasts + 1);

            for (int i = 0; i < ghasts; i++) {
                class_1571 additionalGhast = class_1299.field_6107.method_5883(serverWorld);

                if (additionalGhast != null) {
                    double x = mob.method_23317() + (mob.method_59922().method_43058() - 0.5) * 10.0;
                    double z = mob.method_23321() + (mob.method_59922().method_43058() - 0.5) * 10.0;

                    additionalGhast.method_5808(x, mob.method_23318(), z, mob.method_36454(), 0.0f);
                    additionalGhast.method_5943(world, localDifficulty, class_3730.field_16461, null);

                    serverWorld.method_8649(additionalGhast);
                }
            }
        } else if (mob instanceof class_1545) {
            // This branch triggers on spawn reason field_16469 rather than field_16459. Extras
            // still get field_16461, so the check here also stops them from summoning again.
            if (spawnReason != class_3730.field_16469) return;
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.blaze.enabled()) return;

            float summonChance = (float)UnfairCraft.CONFIG.blaze.summonChance();
            if (serverWorld.field_9229.method_43058() >= summonChance) return;

            int minBlazes = UnfairCraft.CONFIG.blaze.summonMin();
            int maxBlazes = UnfairCraft.CONFIG.blaze.summonMax();

            int blazes = minBlazes + serverWorld.field_9229.method_43048(maxBlazes - minBlazes + 1);

            for (int i = 0; i < blazes; i++) {
                class_1545 additionalBlaze = class_1299.field_6099.method_5883(serverWorld);

                if (additionalBlaze != null) {
                    double x = mob.method_23317() + (mob.method_59922().method_43058() - 0.5) * 10.0;
                    double z = mob.method_23321() + (mob.method_59922().method_43058() - 0.5) * 10.0;

                    additionalBlaze.method_5808(x, mob.method_23318(), z, mob.method_36454(), 0.0f);
                    additionalBlaze.method_5943(world, localDifficulty, class_3730.field_16461, null);

                    serverWorld.method_8649(additionalBlaze);
                }
            }
        } else if (mob instanceof class_1510) {
            // Unlike the summon branches, this one ignores the spawn reason, so it runs on every
            // method_5943 call for a class_1510.
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.enderDragon.enabled()) return;

            class_1324 maxHealthAttribute = mob.method_5996(class_5134.field_23716);
            if (maxHealthAttribute != null) {
                // One is subtracted from the multiplier, so a healthMultiplier of 2 gives a modifier
                // amount of 1.0.
                maxHealthAttribute.method_26837(new class_1322(
                    class_2960.method_60655("unfaircraft", "dragon_health"),
                    UnfairCraft.CONFIG.enderDragon.healthMultiplier() - 1.0,
                    class_1322.class_1323.field_6331
                ));
                // Health is set to the new maximum after the modifier is added; otherwise the mob
                // would keep its old health under a larger cap.
                mob.method_6033(mob.method_6063());
            }

            // Speed uses the same multiplier-minus-one rule, so a speedMultiplier of 1.5 gives a
            // modifier amount of 0.5 under operation field_6331.
            class_1324 movementSpeedAttribute = mob.method_5996(class_5134.field_23719);
            if (movementSpeedAttribute != null) {
                movementSpeedAttribute.method_26837(new class_1322(
                    class_2960.method_60655("unfaircraft", "dragon_speed"),
                    UnfairCraft.CONFIG.enderDragon.speedMultiplier() - 1.0,
                    class_1322.class_1323.field_6331
                ));
            }
        }
    }

    /**
     * Runs at RETURN and can only turn a false result into true; a true result from the original
     * method is never changed to false.
     */
    @Inject(method = "method_5979",
        at = @At("RETURN"),
        cancellable = true)
    private void unfaircraft$daytimeSpawn(
        class_1936 world,
        class_3730 spawnReason,
        CallbackInfoReturnable<Boolean> cir
    ) {
        if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mob.allowHostileDaylightSpawn()) return;
        // The original check already allowed this mob, so no random draw is spent.
        if (cir.getReturnValue()) return;

        class_1308 self = (class_1308)(Object)this;
        if (!(self instanceof class_1588)) return;

        // A separate draw happens on each call where the original check returned false. A
        // hostileDaylightSpawnChance of 0.1 overrides about one in ten of those rejections.
        if (self.method_59922().method_43057() < UnfairCraft.CONFIG.mob.hostileDaylightSpawnChance()) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Each flag is set to true before the config is read, so the config is checked only on a mob's
     * first tick. Toggling the config later does not change mobs that have already ticked.
     */
    @Unique private boolean unfaircraft$ironGolemAttributesInitialised = false;
    @Unique private boolean unfaircraft$animalAttributesInitialised = false;

    /**
     * Runs at the start of every method_5773 call; the flags keep the setup below to one pass per
     * mob.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void unfaircraft$initialiseAttributes(CallbackInfo ci) {
        class_1308 mob = (class_1308)(Object)this;

        if (mob instanceof class_1439) {
            if (!unfaircraft$ironGolemAttributesInitialised) {
                unfaircraft$ironGolemAttributesInitialised = true;

                if (UnfairCraft.CONFIG.enableUnfairMode() && UnfairCraft.CONFIG.ironGolem.enabled()) {
                    class_1324 maxHealthAttribute = mob.method_5996(class_5134.field_23716);
                    if (maxHealthAttribute != null) {
                        // The base value is replaced rather than scaled. Health is then set to the
                        // same 200 so the golem starts full under its new cap.
                        maxHealthAttribute.method_6192(200.0);
                        mob.method_6033(200.0f);
                    }

                    class_1324 movementSpeedAttribute = mob.method_5996(class_5134.field_23719);
                    if (movementSpeedAttribute != null) movementSpeedAttribute.method_6192(0.35);

                    class_1324 attackDamageAttribute = mob.method_5996(class_5134.field_23721);
                    if (attackDamageAttribute != null) attackDamageAttribute.method_6192(20.0);

                    class_1324 attackKnockbackAttribute = mob.method_5996(class_5134.field_23722);
                    if (attackKnockbackAttribute != null) attackKnockbackAttribute.method_6192(2.0);

                    class_1324 entityInteractionRangeAttribute = mob.method_5996(class_5134.field_47759);
                    if (entityInteractionRangeAttribute != null) entityInteractionRangeAttribute.method_6192(6.0);

                    class_1324 waterMovementEfficiencyAttribute = mob.method_5996(class_5134.field_51578);
                    if (waterMovementEfficiencyAttribute != null) waterMovementEfficiencyAttribute.method_6192(1.0);

                    class_1324 followRangeAttribute = mob.method_5996(class_5134.field_23717);
                    if (followRangeAttribute != null) followRangeAttribute.method_6192(32.0);
                }
            }
        } else if (mob instanceof class_1429) {
            // A base attack damage of 1.0 gives the melee goal added here a nonzero value to work
            // with. Goals are inserted at priority 1 in both field_6201 and field_6185.
            if (!unfaircraft$animalAttributesInitialised) {
                unfaircraft$animalAttributesInitialised = true;

                if (UnfairCraft.CONFIG.enableUnfairMode() && UnfairCraft.CONFIG.mob.passiveRetaliationEnabled()) {
                    class_1324 attackDamage = mob.method_5996(class_5134.field_23721);
                    if (attackDamage != null) attackDamage.method_6192(1.0);

                    mob.field_6201.method_6277(1, new class_1366((class_1314) mob, 1.2, true));
                    mob.field_6185.method_6277(1, new class_1399((class_1314) mob));
                }
            }
        }
    }

    /**
     * Runs at the end of each tick, so any phase set here takes effect after the original tick
     * logic.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void unfaircraft$onTickTail(CallbackInfo ci) {
        class_1308 mob = (class_1308)(Object)this;

        if (mob instanceof class_1510 dragon) {
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.enderDragon.enabled()) return;

            var phaseManager = dragon.method_6831();
            class_1521 currentPhase = phaseManager.method_6864();

            // currentPhase is read once before both checks and its type matches at most one of
            // them, so at most one switch happens per tick. Each check draws its own number, so an
            // aggressionChance of 0.01 switches about once per hundred ticks spent in that phase.
            if (currentPhase.method_6849() == class_1527.field_7069 && mob.method_59922().method_43058() < UnfairCraft.CONFIG.enderDragon.aggressionChance()) {
                dragon.method_6831().method_6863(class_1527.field_7076);
            }

            if (currentPhase.method_6849() == class_1527.field_7071 && mob.method_59922().method_43058() < UnfairCraft.CONFIG.enderDragon.aggressionChance()) {
                dragon.method_6831().method_6863(class_1527.field_7078);
            }
        }
    }

    // allow iron golems to target players and animals to attack back - config dependant
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void unfaircraft$registerGoals(CallbackInfo ci) {
        // Runs at TAIL, so these goals are added after the ones the original method_5959
        // registered.
        class_1308 self = (class_1308)(Object)this;

        if (self instanceof class_1439 ironGolem) {
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.ironGolem.enabled()) return;

            ironGolem.field_6201.method_6277(0, new class_1347(ironGolem));
            // The class_1400 goal is given class_1657 as its target type and true as its flag, at
            // priority 2 in field_6185.
            ironGolem.field_6185.method_6277(2, new class_1400<>(ironGolem, class_1657.class, true));
        } else if (self instanceof class_1429 animal) {
            if (!UnfairCraft.CONFIG.enableUnfairMode() || !UnfairCraft.CONFIG.mob.passiveRetaliationEnabled()) return;

            animal.field_6201.method_6277(1, new class_1366(animal, 1.2, true));
            animal.field_6185.method_6277(1, new class_1399(animal));
        }
    }
}
