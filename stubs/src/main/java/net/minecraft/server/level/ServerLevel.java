// Stand-in for Minecraft's server level, not the game: it also records the particles sent.
package net.minecraft.server.level;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/** Particles sent, counted by id. */
	public final Map<String, Integer> particles = new TreeMap<>();

	public ServerLevel() {
		super(false);
	}

	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(type.id(), count, Integer::sum);
		return count;
	}
}
