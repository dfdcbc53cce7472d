// Stand-in for Minecraft's text component, not the game: a literal text and its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
	public final String text;
	public final List<ChatFormatting> style = new ArrayList<>();

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public Component m_130940_(ChatFormatting format) {
		style.add(format);
		return this;
	}

	public Component m_130944_(ChatFormatting... formats) {
		style.addAll(List.of(formats));
		return this;
	}
}
