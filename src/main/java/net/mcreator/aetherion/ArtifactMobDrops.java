/*
 * Adds a rare artifact to a mob's death drops. When a Creeper, Spider, Piglin, Blaze, Slime or
 * EnderMan dies and m_5776_ on its m_9236_() value is false, one random roll against DROP_CHANCE
 * decides whether the matching AetherionModItems item is appended to the event's drop list.
 */
package net.mcreator.aetherion;

import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArtifactMobDrops {
	
	/**
	 * nextFloat returns a value in [0, 1), so a roll of 0.013 gives a drop and 0.02 does not,
	 * about two kills in a hundred.
	 */
	private static final float DROP_CHANCE = 0.02F; 
	@SubscribeEvent
	public static void onMobDrop(LivingDropsEvent event) {
		if (event.getEntity().m_9236_().m_5776_())
			return;
		
		// This stays null unless a roll succeeds. If one entity passed two checks and both rolls,
		// the later assignment would replace the earlier one, so at most one item is added.
		ItemStack drop = null;

		// The instanceof test comes first, so RANDOM is only drawn for a matching mob type.
		if (event.getEntity() instanceof Creeper && RANDOM.nextFloat() < DROP_CHANCE) {
			drop = new ItemStack(AetherionModItems.GLINTSTONE.get());
		}
		
		if (event.getEntity() instanceof Spider && RANDOM.nextFloat() < DROP_CHANCE) {
			drop = new ItemStack(AetherionModItems.ETHERIAL_ORB.get());
		}
		
		if (event.getEntity() instanceof Piglin && RANDOM.nextFloat() < DROP_CHANCE) { 
			drop = new ItemStack(AetherionModItems.SHADOWED_CLASP.get());
		}
		
		if (event.getEntity() instanceof Blaze && RANDOM.nextFloat() < DROP_CHANCE) {
			drop = new ItemStack(AetherionModItems.VOIDBLOOM_CORE.get());
		}
		
		if (event.getEntity() instanceof Slime && RANDOM.nextFloat() < DROP_CHANCE) {
			drop = new ItemStack(AetherionModItems.THUNDER_SHARD.get());
		}
		
		if (event.getEntity() instanceof EnderMan && RANDOM.nextFloat() < DROP_CHANCE) {
			drop = new ItemStack(AetherionModItems.PHANTOM_COIL.get());
		}
		
		if (drop != null) {
			ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), drop);
			event.getDrops().add(itemEntity);
		}
	}
	
	/**
	 * Static initialisation completes before onMobDrop can be invoked, so declaring RANDOM below
	 * the method does not matter.
	 */
	private static final Random RANDOM = new Random();
}
