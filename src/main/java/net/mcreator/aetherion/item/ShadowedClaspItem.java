/*
 * Declares an item with default properties and no behaviour of its own.
 */
package net.mcreator.aetherion.item;

import net.minecraft.world.item.Item;

public class ShadowedClaspItem extends Item {
	public ShadowedClaspItem() {
		super(new Item.Properties());
	}
}
