// Stand-in for Minecraft's damage sources, not the game.
package net.minecraft.world.damagesource;

public class DamageSources {
	/** A source that names no attacker. */
	public DamageSource m_269548_() {
		return new DamageSource(null);
	}
}
