/*
 * Heals the attacking player on a LivingHurtEvent when the source's m_7639_() is a Player who
 * carries a VOIDBLOOM_CORE stack. After the m_5776_() guard and the inventory scan, a 50% roll
 * heals the player by HEAL_AMOUNT and plays a sound at them. On a ServerLevel it also emits
 * particles above them. Unlike the chain lightning listener, nothing here reads the hurt entity.
 */
package net.mcreator.aetherion;

import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * VoidbloomCore gives 50% chance to heal on player attack.
 * Works while the item is ANYWHERE in the player's inventory.
 */
@Mod.EventBusSubscriber
public class VoidbloomCorePassive {

    private static final Random RANDOM = new Random();
    /**
     * A nextFloat() of 0.49 heals and 0.50 does not, so about one attack in two triggers.
     */
    private static final float LIFESTEAL_CHANCE = 0.50f; // 50% chance
    private static final float HEAL_AMOUNT = 1.0f; // Half a heart

    @SubscribeEvent
    public static void onAttack(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            if (player.m_9236_().m_5776_()) return;

            // Check if the player has VoidbloomCore in inventory
            if (!hasVoidbloomCoreInInventory(player)) return;

            // Roll for lifesteal
            if (RANDOM.nextFloat() < LIFESTEAL_CHANCE) {
                // The amount is fixed for each hurt event, whatever the damage dealt or the number
                // of cores carried.
                player.m_5634_(HEAL_AMOUNT);

                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11887_, SoundSource.PLAYERS, 0.5f, 1.5f);

                // The pattern match binds serverLevel for m_8767_; on any other level type only
                // the heal and the sound happen.
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    // Four particles spread 0.3, 0.4 and 0.3 around a point 1.0 above the player's
                    // base.
                    serverLevel.m_8767_(ParticleTypes.f_123798_,
                            player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                            4, 0.3, 0.4, 0.3, 0.01);
                }
            }
        }
    }

    /**
     * Checks if the player has VoidbloomCore anywhere in their inventory.
     */
    private static boolean hasVoidbloomCoreInInventory(Player player) {
        Inventory inv = player.m_150109_();

        // Check main inventory (36 slots: 9 hotbar + 27 main)
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            ItemStack stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.VOIDBLOOM_CORE.get()) {
                // Returns at the first match, so later lists are not scanned.
                return true;
            }
        }

        // Check armor slots
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            ItemStack stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.VOIDBLOOM_CORE.get()) {
                return true;
            }
        }

        // Check offhand
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            ItemStack stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.VOIDBLOOM_CORE.get()) {
                return true;
            }
        }

        // Reached only when none of the three lists held the core.
        return false;
    }
}
