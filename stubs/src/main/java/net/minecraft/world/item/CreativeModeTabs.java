// Stand-in for Minecraft's creative tabs, not the game: each key's id is its field name.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = new ResourceKey<>("f_256788_");
	public static final ResourceKey<CreativeModeTab> f_256968_ = new ResourceKey<>("f_256968_");
	public static final List<ResourceKey<CreativeModeTab>> VANILLA = List.of(f_256788_, f_256968_);
}
