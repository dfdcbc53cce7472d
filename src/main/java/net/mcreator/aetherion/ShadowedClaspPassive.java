/*
 * Gives players carrying the Shadowed Clasp a chance to avoid a hit entirely. onPlayerHurt takes
 * hurt events on a Player where m_5776_ is false and checks hasShadowedClaspInInventory. On a roll
 * under DODGE_CHANCE, it cancels the event, plays a sound at the player and, on a ServerLevel,
 * emits eight particles around them.
 */
package net.mcreator.aetherion;

import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowedClaspPassive {

    private static final float DODGE_CHANCE = 0.2F;
    
    /**
     * HIGH priority makes the cancel happen before NORMAL handlers such as
     * PhantomCoilPassive.onAttack, which then skip this hit.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;
        
        if (!hasShadowedClaspInInventory(player)) return;
        
        // Roll for dodge
        if (RANDOM.nextFloat() < DODGE_CHANCE) {
            // Canceling the hurt event keeps the damage from being applied, so this is the dodge
            // itself. A roll of 0.15 dodges and 0.2 does not. In the sound call that follows, the
            // null first argument excludes no player, and 0.5F and 1.8F are volume and pitch.
            event.setCanceled(true);
            
            // teleport sound on dodge
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 0.5F, 1.8F);
            
            // dodge particles
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                // The pattern match supplies the ServerLevel type that this call needs. Adding 1.0
                // to m_20186_ raises the burst above that base value.
                serverLevel.m_8767_(ParticleTypes.f_123755_,
                    player.m_20185_(), 
                    player.m_20186_() + 1.0, 
                    player.m_20189_(),
                    8, // particle count
                    0.3, 0.5, 0.3, // spread
                    0.02); // speed
            }
        }
    }
    
    /**
     * Performs the same three-list scan as the other passives, matching the Shadowed Clasp item.
     */
    private static boolean hasShadowedClaspInInventory(Player player) {
        var inv = player.m_150109_();
        
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            var stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.SHADOWED_CLASP.get()) {
                return true;
            }
        }
        
        // check armor slots
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            var stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.SHADOWED_CLASP.get()) {
                return true;
            }
        }
        
        // check offhand
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            var stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.SHADOWED_CLASP.get()) {
                return true;
            }
        }
        
        return false;
    }
    
    private static final Random RANDOM = new Random();
}
