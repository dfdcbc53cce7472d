// Stand-in for Forge's critical hit event, not Forge itself: a hit is critical when the result
// is ALLOW, or DEFAULT on a vanilla critical, and then does damage times the modifier.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
	private final Player player;
	private final boolean vanillaCritical;
	private float damageModifier;

	public CriticalHitEvent(Player player, float damageModifier, boolean vanillaCritical) {
		this.player = player;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public Player getEntity() {
		return player;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public void setDamageModifier(float damageModifier) {
		this.damageModifier = damageModifier;
	}
}
