/*
 * A plain item built with default properties; it overrides no behaviour.
 */
package net.mcreator.aetherion.item;

import net.minecraft.world.item.Item;

public class EtherialOrbItem extends Item {
	public EtherialOrbItem() {
		super(new Item.Properties());
	}
}
