// Stand-in for Minecraft's creative tab, not the game.
package net.minecraft.world.item;

public class CreativeModeTab {
}
