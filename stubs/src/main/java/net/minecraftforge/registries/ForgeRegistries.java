// Stand-in for Forge's registries, not Forge itself: a registry is a map from "namespace:path" to
// what is registered there.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
}
