// Stand-in for Minecraft's resource key, not the game.
package net.minecraft.resources;

public record ResourceKey<T>(String id) {
}
