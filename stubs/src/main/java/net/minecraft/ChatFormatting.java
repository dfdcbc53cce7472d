// Stand-in for Minecraft's text formatting, not the game.
package net.minecraft;

public enum ChatFormatting {
	YELLOW, GRAY, DARK_GRAY, ITALIC
}
