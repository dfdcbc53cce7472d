/*
 * Lets players carrying the Phantom Coil afflict what they hit. onAttack takes hurt events whose
 * source's m_7639_ is a Player where m_5776_ is false, and confirms the coil with
 * hasPhantomCoilInInventory. On a roll under WITHER_CHANCE, it applies f_19615_ to the hurt entity
 * for WITHER_DURATION ticks at WITHER_AMPLIFIER.
 */
package net.mcreator.aetherion;

import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PhantomCoilPassive {

    private static final float WITHER_CHANCE = 0.7F;
    private static final int WITHER_DURATION = 100; // 5 seconds
    private static final int WITHER_AMPLIFIER = 1; // Wither II
    
    /**
     * ShadowedClaspPassive cancels hurt events on players at HIGH priority. A NORMAL-priority
     * handler does not receive canceled events by default, so a dodged hit from a coil carrier
     * applies no effect.
     */
    @SubscribeEvent
    public static void onAttack(LivingHurtEvent event) {
        // Any other source, including a null result from m_7639_, fails the pattern match and ends
        // the handler.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;
        
        var target = event.getEntity();
        if (!hasPhantomCoilInInventory(player)) return;
        
        // Roll for wither chance
        if (RANDOM.nextFloat() < WITHER_CHANCE) {
            // The roll succeeds when nextFloat is below 0.7: 0.42 applies the effect, while 0.7 or
            // above does nothing.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, WITHER_DURATION, WITHER_AMPLIFIER));
        }
    }
    
    /**
     * Performs the same three-list scan as the other passives, matching the Phantom Coil item.
     */
    private static boolean hasPhantomCoilInInventory(Player player) {
        var inv = player.m_150109_();
        
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            var stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.PHANTOM_COIL.get()) {
                return true;
            }
        }
        
        // check armor slots
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            var stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.PHANTOM_COIL.get()) {
                return true;
            }
        }
        
        // check offhand
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            var stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.PHANTOM_COIL.get()) {
                return true;
            }
        }
        
        return false;
    }
    
    private static final Random RANDOM = new Random();
}
