// Stand-in for Forge's event bus API, not Forge itself. Handlers run in this order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
