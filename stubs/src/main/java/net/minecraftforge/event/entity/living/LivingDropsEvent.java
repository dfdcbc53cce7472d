// Stand-in for Forge's drops event, not Forge itself: posted when a living entity dies.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

public class LivingDropsEvent extends LivingEvent {
	private final Collection<ItemEntity> drops = new ArrayList<>();

	public LivingDropsEvent(LivingEntity entity) {
		super(entity);
	}

	public Collection<ItemEntity> getDrops() {
		return drops;
	}
}
