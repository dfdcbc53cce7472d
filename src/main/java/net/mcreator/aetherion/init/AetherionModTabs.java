/*
 * Adds the six registered items to one existing creative tab when Forge builds tab contents. The
 * listener reads each RegistryObject with get(), so item registration must be done first.
 */
package net.mcreator.aetherion.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AetherionModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "aetherion");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so this key check lets only the tab
		// CreativeModeTabs.f_256968_ receive items.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// The call order here sets the order the items appear in that tab.
			tabData.m_246326_(AetherionModItems.GLINTSTONE.get());
			tabData.m_246326_(AetherionModItems.ETHERIAL_ORB.get());
			tabData.m_246326_(AetherionModItems.SHADOWED_CLASP.get());
			tabData.m_246326_(AetherionModItems.VOIDBLOOM_CORE.get());
			tabData.m_246326_(AetherionModItems.THUNDER_SHARD.get());
			tabData.m_246326_(AetherionModItems.PHANTOM_COIL.get());
		}
	}
}
