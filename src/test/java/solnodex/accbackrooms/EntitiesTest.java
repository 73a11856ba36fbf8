/*
 * Drives the mod's entities, items and effects through Host, which boots a world with one player,
 * ticks it and performs the player's item uses. Each test then checks health, sanity, effects,
 * blocks or sounds. Most tests work near the spot the player is moved to before each test.
 * restore() resets the player's state and the blackout flag after each test so later tests start
 * the same way. spawn() finds a new mob by comparing the non-player entity lists taken before and
 * after the egg is used.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import solnodex.accbackrooms.entity.ChildFacelingEntity;
import solnodex.accbackrooms.entity.SquirtGunEntity;
import solnodex.accbackrooms.entity.WretchEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModFluids;
import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.init.AccbackroomsModMobEffects;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import standin.Host;

class EntitiesTest {
    private final Host host = Host.boot();

    /**
     * Each mob id with its expected max health. The id names both the entity and its egg, so
     * "clump" uses item accbackrooms:clump_spawn_egg, and the mob must start with max and current
     * health equal to 35.
     */
    private static final Map<String, Integer> HEALTH = Map.ofEntries(Map.entry("smiler", 40), Map.entry("female_deathmoth", 30),
            Map.entry("male_deathmoth", 15), Map.entry("clump", 35), Map.entry("duller", 100), Map.entry("hound", 75), Map.entry("adult_faceling", 20),
            Map.entry("old_man_faceling", 10), Map.entry("pink_dress_faceling", 16), Map.entry("child_faceling", 60), Map.entry("skin_stealer", 60),
            Map.entry("burster", 30), Map.entry("wretch", 30), Map.entry("disguised_skin_stealer", 60), Map.entry("hallucination", 10));

    private Player player() {
        return host.player();
    }

    private AccbackroomsModVariables.PlayerVariables vars() {
        return player().getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    /**
     * A new list is filled each call, so removeIf never touches the host's collection and spawn()
     * can keep separate before and after snapshots.
     */
    private List<Entity> others() {
        List<Entity> all = new ArrayList<>(host.overworld().entities());
        all.removeIf(e -> e instanceof Player);
        return all;
    }

    /** The player uses the mob's spawn egg on the top of the block below (x, y, z); gives the mob. */
    private Mob spawn(String mob, int x, int y, int z) {
        List<Entity> before = others();
        host.hold(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("accbackrooms", mob + "_spawn_egg"))));
        // The egg is used on the upper face of the block at y - 1, so the mob is expected to stand
        // at (x, y, z). The attribute test checks that position.
        host.useItemOn(new BlockPos(x, y - 1, z), Direction.UP);
        List<Entity> after = others();
        // Removing everything that existed before leaves only what the egg created. An egg that
        // makes no entity or several fails with the mob id as the message.
        after.removeAll(before);
        assertEquals(1, after.size(), mob);
        return (Mob) after.get(0);
    }

    /** The player stands at (X + 0.5, 64, 0.5), away from anyone else. */
    private static final int X = 300;

    @BeforeEach
    void away() {
        player().m_6021_(X + 0.5, 64, 0.5);
    }

    @AfterEach
    void restore() {
        others().forEach(Entity::m_146870_);
        host.tick(1);
        Player p = player();
        p.m_150109_().m_6211_();
        p.m_21221_().clear();
        p.m_21153_(20);
        p.m_6021_(0.5, 64, 0.5);
        p.m_146922_(0);
        p.m_146926_(0);
        // aDullerHuntsOnlyInABlackout sets this world-wide flag, and clearing it here keeps a
        // blackout from leaking into later tests.
        AccbackroomsModVariables.MapVariables.get(host.overworld()).blackout_state = false;
    }

    @Test
    void eachSpawnEggSpawnsItsMobWithItsAttributes() {
        HEALTH.forEach((id, health) -> {
            Mob mob = spawn(id, 40, 64, 40);
            // The registry id of the spawned type must equal the egg's id, so an egg wired to
            // another entity fails here.
            assertEquals(new ResourceLocation("accbackrooms", id), EntityType.m_20613_(mob.m_6095_()));
            assertEquals((float) health, mob.m_21233_(), id);
            assertEquals((float) health, mob.m_21223_(), id);
            assertEquals(new BlockPos(40, 64, 40), mob.m_20183_());
            mob.m_146870_();
        });
    }

    @Test
    void aClumpNearThePlayerLowersItsSanity() {
        // The first tick settles sanity with nothing nearby. One tick with the clump two blocks
        // along x must then take exactly 0.002 off.
        host.tick(1);
        double alone = vars().realPlayerSanity;
        spawn("clump", X + 2, 64, 0);
        host.tick(1);
        assertEquals(alone - 0.002, vars().realPlayerSanity, 1e-9);
    }

    @Test
    void drinkingAlmondWaterGivesItsEffectsSanityAndTheBottle() {
        // Runs once for each flavour. A stack of two must leave one in hand and put an empty
        // bottle in the inventory. A stack of one must turn into the empty bottle in hand.
        for (String water : List.of("original", "coconut", "mintlicorice")) {
            Item full = ForgeRegistries.ITEMS.getValue(new ResourceLocation("accbackrooms", water + "_almond_water"));
            Item empty = ForgeRegistries.ITEMS.getValue(new ResourceLocation("accbackrooms", water + "_almond_water_empty"));
            player().m_7292_(new MobEffectInstance(AccbackroomsModMobEffects.WRETCHED.get(), 1000, 0));
            vars().realPlayerSanity = 5;
            host.hold(new ItemStack(full, 2));
            host.useItem();
            assertTrue(player().m_21023_(MobEffects.f_19596_) && player().m_21023_(MobEffects.f_19600_) && player().m_21023_(MobEffects.f_19605_), water);
            assertFalse(player().m_21023_(AccbackroomsModMobEffects.WRETCHED.get()), water);
            // Sanity set to 5 must read 12 after one drink, a gain of 7 in this case. The WRETCHED
            // effect given just before must be gone.
            assertEquals(12, vars().realPlayerSanity, 1e-9);
            assertEquals(1, player().m_21205_().m_41613_());
            assertTrue(player().m_150109_().m_36063_(new ItemStack(empty)), water);
            player().m_150109_().m_6211_();
            host.hold(new ItemStack(full, 1));
            host.useItem();
            assertSame(empty, player().m_21205_().m_41720_(), water);
            assertEquals(1, player().m_21205_().m_41613_());
        }
        vars().realPlayerSanity = 19.999;
    }

    @Test
    void theSquirtGunShootsWithATankAndHurtsOnlyTheTaggedMobs() {
        // The tank goes in inventory slot 5 before the gun is used. The skin stealer stands about
        // 3.5 blocks along z from the player.
        player().m_150109_().m_6836_(5, new ItemStack(AccbackroomsModItems.SQUIRT_GUN_TANK.get()));
        Mob stealer = spawn("skin_stealer", X, 64, 4);
        host.hold(new ItemStack(AccbackroomsModItems.SQUIRT_GUN.get()));
        host.useItem();
        host.tick(4);
        // From its 60 in HEALTH, the skin stealer must drop to 40 within four ticks. The adult
        // faceling below must keep its full 20.
        assertEquals(40, stealer.m_21223_());
        stealer.m_146870_();
        Mob faceling = spawn("adult_faceling", X, 64, 4);
        host.hold(new ItemStack(AccbackroomsModItems.SQUIRT_GUN.get()));
        host.useItem();
        host.tick(4);
        assertEquals(20, faceling.m_21223_());
        // With the tank replaced in slot 5, one more use must create no SquirtGunEntity.
        player().m_150109_().m_6836_(5, ItemStack.f_41583_);
        host.useItem();
        assertTrue(others().stream().noneMatch(e -> e instanceof SquirtGunEntity));
    }

    @Test
    void thrownFiresaltExplodesAndSetsFireWhereItLands() {
        // The concrete at y 60 is the landing floor, and the clump stands on it at y 61.
        BlockPos floor = new BlockPos(X, 60, 0);
        host.overworld().m_7731_(floor, AccbackroomsModBlocks.GRAY_CONCRETE.get().m_49966_(), 3);
        try {
            Mob clump = spawn("clump", X + 1, 61, 0);
            player().m_146926_(90);
            host.hold(new ItemStack(AccbackroomsModItems.FIRESALT.get(), 3));
            host.useItem();
            // One of the three firesalts is used up by the throw.
            assertEquals(2, player().m_21205_().m_41613_());
            host.tick(6);
            // After six ticks, the block above the floor must be Blocks.f_50083_, and the clump
            // must have less than its 35 health.
            assertSame(Blocks.f_50083_, host.overworld().m_8055_(floor.m_7494_()).m_60734_());
            assertTrue(clump.m_21223_() < 35);
        } finally {
            host.overworld().m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
            host.overworld().m_7731_(floor.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        }
    }

    @Test
    void wretchedHurtsEvery30TicksAboveTwoHealthThenLeavesAWretch() {
        double level = vars().playerLevel;
        try {
            // playerLevel is forced to 1 for the test and restored in finally.
            vars().playerLevel = 1;
            player().m_7292_(new MobEffectInstance(AccbackroomsModMobEffects.WRETCHED.get(), 100, 0));
            // Health stays 20 for 30 ticks, and tick 31 takes one point.
            host.tick(30);
            assertEquals(20, player().m_21223_());
            host.tick(1);
            assertEquals(19, player().m_21223_());
            // At 1.5 health, 40 more ticks must cause no damage and no entity.
            player().m_21153_(1.5f);
            host.tick(40);
            assertEquals(1.5f, player().m_21223_());
            assertTrue(others().isEmpty());
            // After 101 ticks in all, past the effect's 100, the effect must be gone, health must
            // be 0 and a WretchEntity must be within that tiny distance of the player's position.
            host.tick(30);
            assertFalse(player().m_21023_(AccbackroomsModMobEffects.WRETCHED.get()));
            assertEquals(0, player().m_21223_());
            assertTrue(others().stream().anyMatch(e -> e instanceof WretchEntity && e.m_20238_(player().m_20182_()) < 1e-6));
        } finally {
            vars().playerLevel = level;
        }
    }

    @Test
    void aChildFacelingsHitMayTakeTheHeldItem() {
        ChildFacelingEntity faceling = (ChildFacelingEntity) spawn("child_faceling", 30, 64, 30);
        assertTrue(faceling.m_6162_());
        Item key = AccbackroomsModItems.LEVELKEY.get();
        host.hold(new ItemStack(key, 3));
        // Runs up to 200 hits, with the player's health set back to 20 after each. The loop stops
        // as soon as the held item is no longer the key.
        for (int i = 0; i < 200 && player().m_21205_().m_150930_(key); i++) {
            faceling.m_7327_(player());
            player().m_21153_(20);
        }
        // The whole stack of three must move to the faceling's hand. The player's hand must then
        // hold the item of Blocks.f_50016_.
        assertSame(Blocks.f_50016_.m_5456_(), player().m_21205_().m_41720_());
        assertSame(key, faceling.m_21205_().m_41720_());
        assertEquals(3, faceling.m_21205_().m_41613_());
    }

    @Test
    void aHoundAcquiringATargetPlaysItsSoundOnce() {
        ResourceLocation sound = new ResourceLocation("accbackrooms:s_hound_entity_target");
        // playedSounds keeps earlier plays, so the count is taken before the hound exists. The
        // check is then for exactly one more, and a sound repeated on every tick of the ten would
        // fail.
        int before = (int) host.overworld().playedSounds.stream().filter(sound::equals).count();
        Mob hound = spawn("hound", X + 4, 64, 0);
        host.tick(10);
        assertSame(player(), hound.m_5448_());
        assertEquals(before + 1, host.overworld().playedSounds.stream().filter(sound::equals).count());
    }

    @Test
    void aDullerHuntsOnlyInABlackout() {
        Mob duller = spawn("duller", X + 4, 64, 0);
        // With blackout_state false, three ticks leave the duller without a target. After the flag
        // is set, three more ticks must make the player its target.
        host.tick(3);
        assertEquals(null, duller.m_5448_());
        AccbackroomsModVariables.MapVariables.get(host.overworld()).blackout_state = true;
        host.tick(3);
        assertSame(player(), duller.m_5448_());
    }

    @Test
    void theBucketPoursTheViscousBlackLiquid() {
        BlockPos floor = new BlockPos(20, 60, 20);
        host.overworld().m_7731_(floor, AccbackroomsModBlocks.GRAY_CONCRETE.get().m_49966_(), 3);
        host.hold(new ItemStack(AccbackroomsModItems.VISCOUS_BLACK_LIQUID_BUCKET.get()));
        // Using the bucket on the top face of the concrete at y 60 must place the liquid block at
        // y 61.
        host.useItemOn(floor, Direction.UP);
        assertSame(AccbackroomsModBlocks.VISCOUS_BLACK_LIQUID.get(), host.overworld().m_8055_(floor.m_7494_()).m_60734_());
        // The fluid must also map back to the same bucket item.
        assertSame(AccbackroomsModItems.VISCOUS_BLACK_LIQUID_BUCKET.get(), AccbackroomsModFluids.VISCOUS_BLACK_LIQUID.get().m_6859_());
        host.overworld().m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
        host.overworld().m_7731_(floor.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void everyEntityHasARendererAndEachDrawsItsTexture() {
        Minecraft mc = Minecraft.m_91087_();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            ResourceLocation id = EntityType.m_20613_(type);
            // Only types in the accbackrooms namespace are checked.
            if (!id.m_135827_().equals("accbackrooms"))
                continue;
            assertTrue(mc.providers.containsKey(type), id.toString());
            Entity entity = type.m_20615_(host.overworld());
            // Only draws added after this size are read, so earlier frame entries cannot satisfy
            // the check.
            int drawn = mc.frame().size();
            mc.renderEntity(entity);
            List<String> what = mc.frame().subList(drawn, mc.frame().size()).stream().map(Minecraft.Drawn::what).toList();
            // Each entity must draw a texture under accbackrooms:textures/entities/, or the
            // firesalt item.
            assertTrue(what.stream().anyMatch(w -> w.startsWith("accbackrooms:textures/entities/") || w.equals("item accbackrooms:firesalt")), id + " drew " + what);
        }
        // Exactly 11 layer names containing accbackrooms:modelm_ must be present.
        assertEquals(11, mc.layers.keySet().stream().filter(l -> l.toString().contains("accbackrooms:modelm_")).count());
    }
}
