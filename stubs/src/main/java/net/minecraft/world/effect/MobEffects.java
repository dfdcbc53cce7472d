// Stand-in for Minecraft's mob effects, not the game: each id is its field name.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19615_ = new MobEffect("f_19615_");
}
