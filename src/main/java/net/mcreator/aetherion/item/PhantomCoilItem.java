/*
 * A plain item built with default properties; it overrides no behaviour.
 */
package net.mcreator.aetherion.item;

import net.minecraft.world.item.Item;

public class PhantomCoilItem extends Item {
	public PhantomCoilItem() {
		super(new Item.Properties());
	}
}
