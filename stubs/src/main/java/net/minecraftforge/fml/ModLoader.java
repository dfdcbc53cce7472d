// Stand-in for Forge's mod loader, not Forge itself: finds each mod by its META-INF/mods.toml on
// the class path, constructs its @Mod class, subscribes its @Mod.EventBusSubscriber classes, fills
// the registries and builds the vanilla creative tabs.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/** What each vanilla tab accepted, in order. */
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

	/** Loads every mod on the class path; returns their ids. */
	public static List<String> load() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<String> ids = new ArrayList<>();
		Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			Path toml = Path.of(tomls.nextElement().toURI());
			Matcher modId = MOD_ID.matcher(Files.readString(toml));
			if (!modId.find())
				throw new IllegalStateException("no modId in " + toml);
			ids.add(modId.group(1));
			Path root = toml.getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separator, ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.begin(modBus);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Subscribes every annotated class found under this mod's root; Forge also filters
				// by the annotation's mod id and side.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			// Posted once for all registries; Forge posts one RegisterEvent per registry.
			modBus.post(new RegisterEvent());
			// Only the vanilla tabs, built once at load; Forge builds each tab's contents, modded
			// ones too, whenever the tabs are rebuilt.
			for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA) {
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
				modBus.post(event);
				TAB_CONTENTS.computeIfAbsent(tab, key -> new ArrayList<>()).addAll(event.accepted);
			}
		}
		return ids;
	}
}
