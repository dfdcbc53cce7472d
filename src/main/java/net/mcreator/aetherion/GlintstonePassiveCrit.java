/*
 * Gives players carrying Glintstone a chance to turn non-critical attacks into critical hits.
 * onCriticalHit checks the inventory with hasGlintstoneInInventory and leaves hits already judged
 * critical alone. Otherwise it rolls CRIT_CHANCE, and a success sets the result to ALLOW and the
 * damage modifier to 1.5.
 */
package net.mcreator.aetherion;

import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlintstonePassiveCrit {

    private static final Random RANDOM = new Random();
    private static final float CRIT_CHANCE = 0.4F;
    
    /**
     * HIGH priority runs this before handlers at the default NORMAL priority, so those see the
     * forced result and modifier.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onCriticalHit(CriticalHitEvent event) {
        var player = event.getEntity();
        
        // Beyond these checks, a roll of 0.25 is under CRIT_CHANCE and forces a crit. A roll of
        // 0.55 leaves the event as it was, so the game's own decision stands.
        if (!hasGlintstoneInInventory(player)) return;
        
        // if attack was a vanilla crit, do nothing (already 1.5x from vanilla)
        if (event.isVanillaCritical()) {
            return;
        }
        
        // Roll for crit chance
        if (RANDOM.nextFloat() < CRIT_CHANCE) {
            // Force it to be a critical hit
            event.setResult(Event.Result.ALLOW);
            
            // 1.5x damage (same as vanilla crit)
            event.setDamageModifier(1.5f);
        }
    }
    
    /**
     * Performs the same three-list scan as the other passives, matching the Glintstone item
     * instead.
     */
    private static boolean hasGlintstoneInInventory(Player player) {
        var inv = player.m_150109_();
        
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            var stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.GLINTSTONE.get()) {
                return true;
            }
        }
        
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            var stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.GLINTSTONE.get()) {
                return true;
            }
        }
        
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            var stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.GLINTSTONE.get()) {
                return true;
            }
        }
        
        return false;
    }
}
