package net.mcreator.aetherion;

import net.mcreator.aetherion.init.AetherionModItems;
import net.mcreator.aetherion.init.AetherionModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs; it attaches the mod's registers to the mod event bus.
 */
@Mod("aetherion")
public class AetherionMod {
	public AetherionMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AetherionModItems.REGISTRY.register(bus);
		AetherionModTabs.REGISTRY.register(bus);
	}
}
