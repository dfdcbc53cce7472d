// Stand-in for Minecraft's particle types, not the game: each id is its field name.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
	public static final SimpleParticleType f_175830_ = new SimpleParticleType("f_175830_");
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("f_123745_");
	public static final SimpleParticleType f_123798_ = new SimpleParticleType("f_123798_");
}
