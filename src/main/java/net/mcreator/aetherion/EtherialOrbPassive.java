/*
 * Grants experience to players who carry the Etherial Orb. Each END-phase player tick where
 * m_5776_ is false, onPlayerTick asks hasEtherialOrbInInventory whether to advance that player's
 * count in TIMERS or drop it. When the count reaches INTERVAL_TICKS, the player receives XP_AMOUNT
 * through m_6756_ and counting restarts.
 */
package net.mcreator.aetherion;

import java.util.HashMap;
import java.util.UUID;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EtherialOrbPassive {
    
    private static final int INTERVAL_TICKS = 2400; 
    private static final int XP_AMOUNT = 14;
    
    // ticks counted per player since the last experience grant
    private static final HashMap<UUID, Integer> TIMERS = new HashMap<>();
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases, so keeping only END counts each tick
        // once.
        if (event.phase != TickEvent.Phase.END) return;
        
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;
        
        if (!hasEtherialOrbInInventory(player)) {
            // Removing the entry resets progress, so taking the orb out and putting it back starts
            // again from zero.
            TIMERS.remove(player.m_20148_());
            return;
        }
        
        UUID id = player.m_20148_();
        // The first tick with the orb gives 0 + 1 = 1. The 2400th consecutive tick reaches
        // INTERVAL_TICKS, grants the experience and stores 0.
        int timer = TIMERS.getOrDefault(id, 0) + 1;
        
        if (timer >= INTERVAL_TICKS) {
            player.m_6756_(XP_AMOUNT);
            timer = 0;
        }
        
        TIMERS.put(id, timer);
    }
    
    /**
     * Scans f_35974_, f_35975_ and f_35976_ in order and returns at the first stack that is not
     * m_41619_ and whose item is the registered orb.
     */
    private static boolean hasEtherialOrbInInventory(Player player) {
        var inv = player.m_150109_();
        
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            var stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.ETHERIAL_ORB.get()) {
                return true;
            }
        }
        
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            var stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.ETHERIAL_ORB.get()) {
                return true;
            }
        }
        
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            var stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.ETHERIAL_ORB.get()) {
                return true;
            }
        }
        
        return false;
    }
}
