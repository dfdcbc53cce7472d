/*
 * Appends description lines to the tooltip of any stack whose item is THUNDER_SHARD and leaves
 * other items' tooltips untouched.
 */
package net.mcreator.aetherion;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThunderShardTooltip {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() == AetherionModItems.THUNDER_SHARD.get()) {
            event.getToolTip().add(Component.m_237113_(""));
            // These figures are fixed text that does not read LIGHTNING_CHANCE or MAX_CHAINS in
            // ThunderShardPassive, so changes there must be copied here by hand.
            event.getToolTip().add(
                Component.m_237113_("  +30% Chain Lightning Chance")
                    .m_130940_(ChatFormatting.YELLOW)
            );
            event.getToolTip().add(
                Component.m_237113_("  Strikes the target with lightning")
                    .m_130940_(ChatFormatting.GRAY)
            );
            event.getToolTip().add(
                Component.m_237113_("  Chains to 2 nearby enemies")
                    .m_130940_(ChatFormatting.GRAY)
            );
            event.getToolTip().add(Component.m_237113_(""));
            // m_130944_ applies both formats to this note in one call.
            event.getToolTip().add(
                Component.m_237113_("  Works while in inventory")
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
            );
        }
    }
}
