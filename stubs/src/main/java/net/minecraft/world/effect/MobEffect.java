// Stand-in for Minecraft's mob effect, not the game.
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
