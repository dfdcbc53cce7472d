// Stand-in for Minecraft's sound event, not the game.
package net.minecraft.sounds;

public record SoundEvent(String id) {
}
