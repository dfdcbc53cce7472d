// Stand-in for Minecraft's damage source, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity attacker;

	public DamageSource(Entity attacker) {
		this.attacker = attacker;
	}

	/** The entity that caused the damage, or null. */
	public Entity m_7639_() {
		return attacker;
	}
}
