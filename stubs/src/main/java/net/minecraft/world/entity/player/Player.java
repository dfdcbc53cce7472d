// Stand-in for Minecraft's player, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public int experience;

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** A player's own sound is sent to the others, not to itself. */
	@Override
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		m_9236_().m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.PLAYERS, volume, pitch);
	}

	public void m_6756_(int amount) {
		experience += amount;
	}
}
