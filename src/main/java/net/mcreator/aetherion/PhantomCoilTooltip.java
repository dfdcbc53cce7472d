/*
 * Appends the Phantom Coil's description to item tooltips. For each tooltip event whose stack
 * holds the coil, it adds five lines to the end of the list: a blank, a yellow chance line, a gray
 * effect line, another blank and a dark gray italic note.
 */
package net.mcreator.aetherion;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PhantomCoilTooltip {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() == AetherionModItems.PHANTOM_COIL.get()) {
            event.getToolTip().add(Component.m_237113_(""));
            // These figures follow PhantomCoilPassive: WITHER_CHANCE 0.7, WITHER_DURATION 100
            // ticks and WITHER_AMPLIFIER 1.
            event.getToolTip().add(Component.m_237113_("  +70% Wither Strike Chance").m_130940_(ChatFormatting.YELLOW));
            event.getToolTip().add(Component.m_237113_("  Inflicts Wither II for 5 seconds").m_130940_(ChatFormatting.GRAY));
            event.getToolTip().add(Component.m_237113_(""));
            event.getToolTip().add(Component.m_237113_("  Works while in inventory").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }
}
