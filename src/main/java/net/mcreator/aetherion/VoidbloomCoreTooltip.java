/*
 * Adds the lifesteal description to the tooltip of stacks whose item is VOIDBLOOM_CORE, and other
 * items pass through unchanged.
 */
package net.mcreator.aetherion;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoidbloomCoreTooltip {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() == AetherionModItems.VOIDBLOOM_CORE.get()) {
            event.getToolTip().add(Component.m_237113_(""));
            // This is fixed text that does not read LIFESTEAL_CHANCE or HEAL_AMOUNT in
            // VoidbloomCorePassive, so any change there must be repeated here.
            event.getToolTip().add(
                Component.m_237113_("  +50% Lifesteal Chance")
                    .m_130940_(ChatFormatting.YELLOW)
            );
            event.getToolTip().add(
                Component.m_237113_("  Heals half a heart on attack")
                    .m_130940_(ChatFormatting.GRAY)
            );
            event.getToolTip().add(Component.m_237113_(""));
            // This matches the passive's scan, which checks all three inventory lists and not just
            // held items.
            event.getToolTip().add(
                Component.m_237113_("  Works while in inventory")
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
            );
        }
    }
}
