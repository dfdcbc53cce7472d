/*
 * Tests the mod end to end: load runs the loader once and caches the six items, then each test
 * builds a world, places items in a player's main, armour or offhand list and posts events on the
 * Forge bus through the kill, tick, crit and tooltip helpers. Chance effects are checked by
 * repeating a trial with count and requiring the number of hits to fall in an inclusive band, so
 * each band bounds a rate rather than an exact result. Sounds and particle counts recorded by the
 * server level show which effect fired, and how often.
 */
package net.mcreator.aetherion;

import static net.mcreator.aetherion.init.AetherionModItems.ETHERIAL_ORB;
import static net.mcreator.aetherion.init.AetherionModItems.GLINTSTONE;
import static net.mcreator.aetherion.init.AetherionModItems.PHANTOM_COIL;
import static net.mcreator.aetherion.init.AetherionModItems.SHADOWED_CLASP;
import static net.mcreator.aetherion.init.AetherionModItems.THUNDER_SHARD;
import static net.mcreator.aetherion.init.AetherionModItems.VOIDBLOOM_CORE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.mcreator.aetherion.item.GlintstoneItem;
import net.mcreator.aetherion.item.PhantomCoilItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod once through the game stand-in's loader, then plays each job through its handlers. */
class AetherionModTest {
	/**
	 * Set once by load before any test runs; its order must match the id list in the registry test
	 * and the ingredients tab contents.
	 */
	private static List<Item> artifacts;

	@BeforeAll
	static void load() throws Exception {
		// Exactly one mod id must come back, and the item suppliers are read only after loading.
		assertEquals(List.of("aetherion"), ModLoader.load());
		artifacts = List.of(GLINTSTONE.get(), ETHERIAL_ORB.get(), SHADOWED_CLASP.get(), VOIDBLOOM_CORE.get(), THUNDER_SHARD.get(), PHANTOM_COIL.get());
	}

	@Test
	void loadingRegistersTheSixItems() {
		List<String> ids = List.of("glintstone", "etherial_orb", "shadowed_clasp", "voidbloom_core", "thunder_shard", "phantom_coil");
		// Index i of ids pairs with index i of artifacts, and assertSame demands the very same
		// instance from the registry, not an equal one.
		for (int i = 0; i < ids.size(); i++)
			assertSame(artifacts.get(i), ForgeRegistries.ITEMS.get("aetherion:" + ids.get(i)));
		assertInstanceOf(GlintstoneItem.class, GLINTSTONE.get());
		assertInstanceOf(PhantomCoilItem.class, PHANTOM_COIL.get());
	}

	@Test
	void onlyTheIngredientsTabGetsTheItemsInOrder() {
		// List equality is order-sensitive, so the ingredients tab must hold the six items exactly
		// in the artifacts order.
		assertEquals(artifacts, ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_));
		// This tab has an entry but it is empty, so the items land in one tab only.
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
	}

	@Test
	void eachListedMobDropsItsArtifactTwoPercentOfDeaths() {
		ServerLevel level = new ServerLevel();
		Map<LivingEntity, Item> mobs = Map.of(new Creeper(level), GLINTSTONE.get(), new Spider(level), ETHERIAL_ORB.get(), new Piglin(level),
				SHADOWED_CLASP.get(), new Blaze(level), VOIDBLOOM_CORE.get(), new Slime(level), THUNDER_SHARD.get(), new EnderMan(level), PHANTOM_COIL.get());
		// At 2% of 5000 kills the mean is 100; the band 50 to 160 allows for random spread.
		mobs.forEach((mob, artifact) -> assertBetween(50, 160, count(5000, () -> {
			List<ItemEntity> drops = kill(mob);
			// A kill may yield at most one drop, and a trial counts only when that drop is this
			// mob's own artifact.
			assertTrue(drops.size() <= 1);
			return !drops.isEmpty() && drops.get(0).stack.m_41720_() == artifact;
		})));
		// A plain LivingEntity is none of the listed mobs and must never drop anything.
		assertEquals(0, count(5000, () -> !kill(new LivingEntity(level)).isEmpty()));
		// The same creeper type in a client-side level must never drop either.
		assertEquals(0, count(5000, () -> !kill(new Creeper(new Level(true))).isEmpty()));
	}

	@Test
	void etherialOrbGivesFourteenExperiencePer2400TicksHeldInARow() {
		Player player = spawn(new Player(new ServerLevel()), 0);
		player.m_150109_().f_35975_.set(2, new ItemStack(ETHERIAL_ORB.get()));
		// With the orb in armour slot 2, nothing is given after 2399 ticks; the 2400th tick gives
		// 14.
		tick(player, 2399);
		assertEquals(0, player.experience);
		tick(player, 1);
		assertEquals(14, player.experience);
		// These 2000 ticks are lost: one tick without the orb restarts the run, so after it
		// returns in the offhand the next 14 needs a full 2400 ticks, bringing the total to 28.
		tick(player, 2000);
		player.m_150109_().f_35975_.set(2, ItemStack.EMPTY);
		tick(player, 1);
		player.m_150109_().f_35976_.set(0, new ItemStack(ETHERIAL_ORB.get()));
		tick(player, 2399);
		assertEquals(14, player.experience);
		tick(player, 1);
		assertEquals(28, player.experience);
	}

	@Test
	void glintstoneMakesFortyPercentOfPlainHitsCritical() {
		Player player = spawn(new Player(new ServerLevel()), 0);
		// Without the glintstone, no plain hit has its result moved off DEFAULT.
		assertEquals(0, count(1000, () -> crit(player, false).getResult() != Event.Result.DEFAULT));
		player.m_150109_().f_35976_.set(0, new ItemStack(GLINTSTONE.get()));
		// With it in the offhand, about 400 of 1000 plain hits are expected; a trial counts only
		// if the result is ALLOW and the modifier is 1.5.
		assertBetween(320, 480, count(1000, () -> {
			CriticalHitEvent event = crit(player, false);
			return event.getResult() == Event.Result.ALLOW && event.getDamageModifier() == 1.5F;
		}));
		// Hits that are already critical stay at DEFAULT, so they are never rolled again.
		assertEquals(0, count(1000, () -> crit(player, true).getResult() != Event.Result.DEFAULT));
	}

	@Test
	void phantomCoilWithersSeventyPercentOfAPlayersHits() {
		ServerLevel level = new ServerLevel();
		Player player = spawn(new Player(level), 0);
		// Slot 35 is the last of the 36 main slots.
		player.m_150109_().f_35974_.set(35, new ItemStack(PHANTOM_COIL.get()));
		Creeper mob = spawn(new Creeper(level), 2);
		// Wither at amplifier 1 for 100 ticks; the record's equals compares effect, duration and
		// amplifier together.
		MobEffectInstance wither = new MobEffectInstance(MobEffects.f_19615_, 100, 1);
		// About 700 of 1000 hits expected; the effects are cleared each trial so an earlier wither
		// cannot count twice.
		assertBetween(620, 780, count(1000, () -> {
			mob.effects.clear();
			mob.m_6469_(new DamageSource(player), 0);
			return wither.equals(mob.effects.get(MobEffects.f_19615_));
		}));
		mob.effects.clear();
		// Damage sourced from the mob itself, not from a player, must never add wither.
		for (int i = 0; i < 1000; i++)
			mob.m_6469_(new DamageSource(mob), 0);
		assertEquals(Map.of(), mob.effects);
	}

	@Test
	void shadowedClaspDodgesTwentyPercentOfHitsBeforeNormalHandlersSeeThem() {
		ServerLevel level = new ServerLevel();
		Player holder = spawn(new Player(level), 0);
		holder.m_150109_().f_35975_.set(0, new ItemStack(SHADOWED_CLASP.get()));
		Player attacker = spawn(new Player(level), 2);
		attacker.m_150109_().f_35974_.set(0, new ItemStack(PHANTOM_COIL.get()));
		int[] withered = new int[2];
		int dodged = count(1000, () -> {
			holder.effects.clear();
			boolean taken = holder.m_6469_(new DamageSource(attacker), 0);
			// Wither is tallied by outcome: taken hits must carry some, dodged hits none, so a
			// dodge stops the hit before the attacker's coil can apply its effect.
			withered[taken ? 0 : 1] += holder.effects.size();
			return !taken;
		});
		// Around 200 of 1000 expected for a 20% dodge.
		assertBetween(135, 265, dodged);
		assertTrue(withered[0] > 0);
		assertEquals(0, withered[1]);
		// Each dodge plays one f_11852_ sound and sends 8 f_123755_ particles; for example 190
		// dodges give 190 sounds and 1520 particles.
		assertEquals(dodged, Collections.frequency(level.sounds, "f_11852_"));
		assertEquals(8 * dodged, level.particles.get("f_123755_"));
	}

	@Test
	void thunderShardChainsTwoHopsToTheNearestNonPlayers() {
		ServerLevel level = new ServerLevel();
		Player player = spawn(new Player(level), 0);
		player.m_150109_().f_35974_.set(0, new ItemStack(THUNDER_SHARD.get()));
		LivingEntity target = spawn(new Creeper(level), 2);
		// Along the x axis: target at 2, another player at 3, spider at 5, blaze at 9, slime at
		// 13; health 1000 keeps all of them alive through every hop.
		List<LivingEntity> others = List.of(spawn(new Player(level), 3), spawn(new Spider(level), 5), spawn(new Blaze(level), 9), spawn(new Slime(level), 13));
		others.forEach(other -> other.health = 1000);
		for (int i = 0; i < 500; i++)
			target.m_6469_(new DamageSource(player), 0);
		// Each proc plays one f_12090_ sound; the band 100 to 200 of 500 hits centres near 30%.
		int procs = Collections.frequency(level.sounds, "f_12090_");
		assertBetween(100, 200, procs);
		// With 150 procs the spider and blaze each fall from 1000 to 400 at 4 per proc, while the
		// other player and the slime, the farthest, stay untouched.
		assertEquals(List.of(1000F, 1000F - 4 * procs, 1000F - 4 * procs, 1000F), others.stream().map(other -> other.health).toList());

		ServerLevel alone = new ServerLevel();
		Player lonePlayer = spawn(new Player(alone), 0);
		lonePlayer.m_150109_().f_35974_.set(0, new ItemStack(THUNDER_SHARD.get()));
		// With no other mob in this level, every proc must still play its sound and send 35
		// f_175830_ particles.
		LivingEntity loneTarget = spawn(new Creeper(alone), 2);
		for (int i = 0; i < 100; i++)
			loneTarget.m_6469_(new DamageSource(lonePlayer), 0);
		int loneProcs = Collections.frequency(alone.sounds, "f_12090_");
		assertTrue(loneProcs > 0);
		assertEquals(35 * loneProcs, alone.particles.get("f_175830_"));
	}

	@Test
	void voidbloomCoreHealsOnHalfOfAPlayersHits() {
		ServerLevel level = new ServerLevel();
		Player player = spawn(new Player(level), 0);
		player.m_150109_().f_35974_.set(0, new ItemStack(VOIDBLOOM_CORE.get()));
		player.health = 1;
		// Starting at 1 with a cap of 2000, no heal is clipped, so health rises by exactly 1 per
		// heal.
		player.maxHealth = 2000;
		Creeper mob = spawn(new Creeper(level), 2);
		for (int i = 0; i < 1000; i++)
			mob.m_6469_(new DamageSource(player), 0);
		// Heals are counted by the f_11887_ sound; 500 heals, for example, give health 501 and
		// 2000 f_123798_ particles at 4 each.
		int heals = Collections.frequency(level.sounds, "f_11887_");
		assertBetween(420, 580, heals);
		assertEquals(1 + heals, player.health);
		assertEquals(4 * heals, level.particles.get("f_123798_"));
	}

	@Test
	void eachArtifactsTooltipGetsItsLines() {
		// Only the first three and last two lines are fixed for every artifact; any lines between
		// differ per item.
		for (Item artifact : artifacts) {
			List<Component> lines = tooltip(artifact);
			assertEquals("", lines.get(0).text);
			assertEquals(List.of(ChatFormatting.YELLOW), lines.get(1).style);
			assertEquals(List.of(ChatFormatting.GRAY), lines.get(2).style);
			assertEquals("", lines.get(lines.size() - 2).text);
			assertEquals("  Works while in inventory", lines.get(lines.size() - 1).text);
			assertEquals(List.of(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC), lines.get(lines.size() - 1).style);
		}
		// An item not from this mod must get no lines added.
		assertEquals(List.of(), tooltip(new Item(new Item.Properties())));
	}

	@Test
	void nothingHappensOnTheClientSide() {
		// A client-side level with every artifact in the main slots; assertNothingHappens must
		// then see no effect of any of them.
		Level level = new Level(true);
		Player player = spawn(new Player(level), 0);
		for (int i = 0; i < artifacts.size(); i++)
			player.m_150109_().f_35974_.set(i, new ItemStack(artifacts.get(i)));
		assertNothingHappens(level, player);
	}

	@Test
	void nothingHappensWithoutTheArtifacts() {
		ServerLevel level = new ServerLevel();
		assertNothingHappens(level, spawn(new Player(level), 0));
		// A server level records particles, so here it can also be checked that none were sent.
		assertEquals(Map.of(), level.particles);
	}

	/**
	 * Runs 200 hits each way and 2400 ticks, enough for any chance effect or the orb timer to fire
	 * if active, then requires no sounds, no effects, untouched health and no experience.
	 */
	private static void assertNothingHappens(Level level, Player player) {
		Creeper mob = spawn(new Creeper(level), 2);
		Spider other = spawn(new Spider(level), 4);
		player.health = 10;
		for (int i = 0; i < 200; i++) {
			mob.m_6469_(new DamageSource(player), 0);
			// Damage is 0, so a taken hit leaves health at 10; true means no dodge cancelled it.
			assertTrue(player.m_6469_(new DamageSource(mob), 0));
		}
		tick(player, 2400);
		assertEquals(List.of(), level.sounds);
		assertEquals(Map.of(), mob.effects);
		// The spider, 2 from the creeper, is the only possible chain target; 20 is the default
		// health.
		assertEquals(20, other.health);
		assertEquals(10, player.health);
		assertEquals(0, player.experience);
	}

	/**
	 * Sets the x position and adds the entity to its level's entity list; without the add,
	 * searches over that list cannot find it.
	 */
	private static <T extends LivingEntity> T spawn(T entity, double x) {
		entity.setPos(x, 0, 0);
		entity.m_9236_().entities.add(entity);
		return entity;
	}

	/**
	 * Returns how many of the trials returned true; zero tries gives 0.
	 */
	private static int count(int tries, BooleanSupplier trial) {
		int hits = 0;
		for (int i = 0; i < tries; i++)
			hits += trial.getAsBoolean() ? 1 : 0;
		return hits;
	}

	/**
	 * Both bounds are inclusive, and the failure message shows the actual count.
	 */
	private static void assertBetween(int low, int high, int actual) {
		assertTrue(actual >= low && actual <= high, actual + " not in [" + low + ", " + high + "]");
	}

	/**
	 * Posts a drops event without hurting or removing the mob, so one mob can be killed any number
	 * of times.
	 */
	private static List<ItemEntity> kill(LivingEntity mob) {
		LivingDropsEvent event = new LivingDropsEvent(mob);
		MinecraftForge.EVENT_BUS.post(event);
		return new ArrayList<>(event.getDrops());
	}

	/**
	 * One tick posts a START and an END phase event, so a tick counter that acted on both phases
	 * would reach 2400 after only 1200 ticks.
	 */
	private static void tick(Player player, int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}

	/**
	 * A vanilla critical carries modifier 1.5, a plain hit 1.0.
	 */
	private static CriticalHitEvent crit(Player player, boolean vanillaCritical) {
		CriticalHitEvent event = new CriticalHitEvent(player, vanillaCritical ? 1.5F : 1.0F, vanillaCritical);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/**
	 * Returns the event's own list after posting, holding whatever the handlers added.
	 */
	private static List<Component> tooltip(Item item) {
		ItemTooltipEvent event = new ItemTooltipEvent(new ItemStack(item));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getToolTip();
	}
}
