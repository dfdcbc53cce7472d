// Stand-in for Forge, not Forge itself.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game's bus, on which world events are posted. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
