/*
 * Appends the Etherial Orb's description to item tooltips. For each tooltip event whose stack
 * holds the orb, five lines go on the end of the list: a blank spacer, a yellow summary, a gray
 * detail, another blank and a dark gray italic note.
 */
package net.mcreator.aetherion;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EtherialOrbTooltip {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() == AetherionModItems.ETHERIAL_ORB.get()) {
            event.getToolTip().add(Component.m_237113_(""));
            // At 20 ticks per second, two minutes matches INTERVAL_TICKS of 2400 in
            // EtherialOrbPassive.
            event.getToolTip().add(Component.m_237113_("  Grants experience every 2 minutes").m_130940_(ChatFormatting.YELLOW));
            event.getToolTip().add(Component.m_237113_("  Equal to 2 Bottles o' Enchanting").m_130940_(ChatFormatting.GRAY));
            event.getToolTip().add(Component.m_237113_(""));
            event.getToolTip().add(Component.m_237113_("  Works while in inventory").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }
}
