// Stand-in for Minecraft's sound events, not the game: each id is its field name.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11852_ = new SoundEvent("f_11852_");
	public static final SoundEvent f_12090_ = new SoundEvent("f_12090_");
	public static final SoundEvent f_11887_ = new SoundEvent("f_11887_");
}
