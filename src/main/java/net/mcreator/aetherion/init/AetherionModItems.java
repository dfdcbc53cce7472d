/*
 * Registers six items with Forge under the "aetherion" namespace through one deferred register,
 * each paired with a supplier that builds its item class. The suppliers run only once the register
 * is attached to the mod event bus and Forge fires item registration. The tab code later reads
 * these RegistryObject holders with get().
 */
package net.mcreator.aetherion.init;

import net.mcreator.aetherion.item.EtherialOrbItem;
import net.mcreator.aetherion.item.GlintstoneItem;
import net.mcreator.aetherion.item.PhantomCoilItem;
import net.mcreator.aetherion.item.ShadowedClaspItem;
import net.mcreator.aetherion.item.ThunderShardItem;
import net.mcreator.aetherion.item.VoidbloomCoreItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AetherionModItems {
	/**
	 * Each name below becomes an id of the form namespace:name, for example aetherion:glintstone.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "aetherion");
	/**
	 * The supplier builds a new item only when registration fires, not when this class loads.
	 */
	public static final RegistryObject<Item> GLINTSTONE = REGISTRY.register("glintstone", () -> new GlintstoneItem());
	public static final RegistryObject<Item> ETHERIAL_ORB = REGISTRY.register("etherial_orb", () -> new EtherialOrbItem());
	public static final RegistryObject<Item> SHADOWED_CLASP = REGISTRY.register("shadowed_clasp", () -> new ShadowedClaspItem());
	public static final RegistryObject<Item> VOIDBLOOM_CORE = REGISTRY.register("voidbloom_core", () -> new VoidbloomCoreItem());
	public static final RegistryObject<Item> THUNDER_SHARD = REGISTRY.register("thunder_shard", () -> new ThunderShardItem());
	public static final RegistryObject<Item> PHANTOM_COIL = REGISTRY.register("phantom_coil", () -> new PhantomCoilItem());
}
