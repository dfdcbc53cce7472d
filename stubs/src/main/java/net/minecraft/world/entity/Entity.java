// Stand-in for Minecraft's entity, not the game.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;

	public Entity(Level level) {
		this.level = level;
	}

	public Entity setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public UUID m_20148_() {
		return uuid;
	}

	/**
	 * Fixed 1.8 for every entity here; Minecraft takes height from each entity's dimensions.
	 */
	public float m_20206_() {
		return 1.8F;
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
	}

	public DamageSources m_269291_() {
		return new DamageSources();
	}
}
