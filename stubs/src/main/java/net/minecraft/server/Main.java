// Stand-in for the game's server, not the game: loads the mod, then plays its jobs from commands
// read from standard input, one a line, in a server-side world with one player at 0 0 0.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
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

public class Main {
	private static final Map<String, Function<Level, LivingEntity>> MOBS = Map.of("creeper", Creeper::new, "spider", Spider::new,
			"piglin", Piglin::new, "blaze", Blaze::new, "slime", Slime::new, "enderman", EnderMan::new);
	private static final ServerLevel LEVEL = new ServerLevel();
	private static final Player PLAYER = new Player(LEVEL);
	private static final Map<String, String> LANG = new HashMap<>();

	/**
	 * The args are ignored, unlike the game's server launcher, which parses options such as nogui
	 * from them.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("loaded mods: " + ModLoader.load());
		ForgeRegistries.ITEMS.keySet().stream().filter(id -> id.startsWith("aetherion:")).forEach(id -> System.out.println("item " + id));
		ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab.id() + ": " + items.stream().map(Main::id).toList()));
		try (InputStream lang = Main.class.getResourceAsStream("/assets/aetherion/lang/en_us.json")) {
			Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
			while (entry.find())
				LANG.put(entry.group(1), entry.group(2));
		}
		LEVEL.entities.add(PLAYER);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			System.out.println("> " + line.trim());
			LEVEL.sounds.clear();
			LEVEL.particles.clear();
			try {
				run(words);
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
			if (!LEVEL.sounds.isEmpty())
				System.out.println("sounds: " + LEVEL.sounds);
			if (!LEVEL.particles.isEmpty())
				System.out.println("particles: " + LEVEL.particles);
		}
	}

	private static void run(String[] words) {
		var inventory = PLAYER.m_150109_();
		switch (words[0]) {
		case "give" -> {
			Item item = item(arg(words, 1));
			String where = words.length > 2 ? words[2] : "main";
			List<ItemStack> slots = switch (where) {
			case "main" -> inventory.f_35974_;
			case "armor" -> inventory.f_35975_;
			case "offhand" -> inventory.f_35976_;
			default -> throw new IllegalArgumentException("unknown inventory list: " + where);
			};
			int slot = slots.indexOf(ItemStack.EMPTY);
			if (slot < 0)
				throw new IllegalArgumentException(where + " is full");
			slots.set(slot, new ItemStack(item));
			System.out.println("gave " + id(item) + " to " + where + " slot " + slot);
		}
		case "clear" -> {
			for (List<ItemStack> slots : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				Collections.fill(slots, ItemStack.EMPTY);
			System.out.println("inventory cleared");
		}
		case "summon" -> {
			Entity mob = mob(arg(words, 1)).setPos(number(arg(words, 2)), number(arg(words, 3)), number(arg(words, 4)));
			LEVEL.entities.add(mob);
			System.out.println("summoned " + describe(mob));
		}
		case "attack" -> {
			Class<?> kind = mob(arg(words, 1)).getClass();
			LivingEntity target = LEVEL.entities.stream().filter(e -> kind.isInstance(e) && ((LivingEntity) e).m_6084_()).map(e -> (LivingEntity) e)
					.min(Comparator.comparing(e -> e.m_20270_(PLAYER))).orElseThrow(() -> new IllegalArgumentException("no " + words[1] + " alive"));
			CriticalHitEvent crit = new CriticalHitEvent(PLAYER, 1.0F, false);
			MinecraftForge.EVENT_BUS.post(crit);
			boolean critical = crit.getResult() == Event.Result.ALLOW;
			float damage = critical ? crit.getDamageModifier() : 1;
			target.m_6469_(new DamageSource(PLAYER), damage);
			System.out.println((critical ? "critical hit, " : "hit, ") + "damage " + damage);
			LEVEL.entities.stream().filter(e -> e != PLAYER).forEach(e -> System.out.println("  " + describe(e)));
			System.out.println("  player health " + PLAYER.health);
		}
		case "hurt" -> {
			float amount = number(arg(words, 1));
			boolean taken = PLAYER.m_6469_(new DamageSource(new Creeper(LEVEL)), amount);
			System.out.println(taken ? "took " + amount + ", player health " + PLAYER.health : "dodged");
		}
		case "kill" -> {
			LivingDropsEvent event = new LivingDropsEvent((LivingEntity) mob(arg(words, 1)).setPos(PLAYER.m_20185_() + 1, PLAYER.m_20186_(), PLAYER.m_20189_()));
			MinecraftForge.EVENT_BUS.post(event);
			System.out.println("drops: " + (event.getDrops().isEmpty() ? "none" : event.getDrops().stream().map(drop -> id(drop.stack.m_41720_())).toList()));
		}
		case "tick" -> {
			int ticks = (int) number(arg(words, 1));
			for (int i = 0; i < ticks; i++) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, PLAYER));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, PLAYER));
			}
			System.out.println("player experience " + PLAYER.experience);
		}
		case "tooltip" -> {
			Item item = item(arg(words, 1));
			ItemTooltipEvent event = new ItemTooltipEvent(new ItemStack(item));
			event.getToolTip().add(Component.m_237113_(LANG.get("item." + id(item).replace(':', '.'))));
			MinecraftForge.EVENT_BUS.post(event);
			event.getToolTip().forEach(text -> System.out.println("| " + text.text + (text.style.isEmpty() ? "" : "  " + text.style)));
		}
		default -> throw new IllegalArgumentException("unknown command: " + words[0]);
		}
	}

	private static String arg(String[] words, int index) {
		if (index >= words.length)
			throw new IllegalArgumentException("missing argument to " + words[0]);
		return words[index];
	}

	private static float number(String word) {
		try {
			return Float.parseFloat(word);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("bad number: " + word);
		}
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.get("aetherion:" + name);
		if (item == null)
			throw new IllegalArgumentException("unknown item: " + name);
		return item;
	}

	private static LivingEntity mob(String name) {
		if (!MOBS.containsKey(name))
			throw new IllegalArgumentException("unknown mob: " + name + " (one of " + MOBS.keySet() + ")");
		return MOBS.get(name).apply(LEVEL);
	}

	private static String id(Item item) {
		return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
	}

	private static String describe(Entity entity) {
		LivingEntity mob = (LivingEntity) entity;
		return mob.getClass().getSimpleName().toLowerCase() + " at " + mob.m_20185_() + " " + mob.m_20186_() + " " + mob.m_20189_() + ", health "
				+ mob.health + (mob.effects.isEmpty() ? "" : ", effects " + mob.effects.values().stream()
						.map(effect -> effect.effect().id() + " amplifier " + effect.amplifier() + " for " + effect.duration() + " ticks").toList());
	}
}
