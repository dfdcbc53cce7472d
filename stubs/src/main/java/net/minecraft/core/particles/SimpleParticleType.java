// Stand-in for Minecraft's particle type, not the game.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) {
}
