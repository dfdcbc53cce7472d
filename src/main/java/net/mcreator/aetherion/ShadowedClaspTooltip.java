/*
 * Appends the Shadowed Clasp's description to item tooltips. For each tooltip event whose stack
 * holds the clasp, it adds five lines to the end of the list: a blank, a yellow dodge line, a gray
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
public class ShadowedClaspTooltip {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() == AetherionModItems.SHADOWED_CLASP.get()) {
            event.getToolTip().add(Component.m_237113_(""));
            // Twenty percent corresponds to DODGE_CHANCE of 0.2 in ShadowedClaspPassive.
            event.getToolTip().add(Component.m_237113_("  +20% Dodge Chance").m_130940_(ChatFormatting.YELLOW));
            event.getToolTip().add(Component.m_237113_("  Incoming attacks may be evaded").m_130940_(ChatFormatting.GRAY));
            event.getToolTip().add(Component.m_237113_(""));
            event.getToolTip().add(Component.m_237113_("  Works while in inventory").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }
}
