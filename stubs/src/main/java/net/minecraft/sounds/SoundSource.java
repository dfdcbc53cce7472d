// Stand-in for Minecraft's sound categories, not the game.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
