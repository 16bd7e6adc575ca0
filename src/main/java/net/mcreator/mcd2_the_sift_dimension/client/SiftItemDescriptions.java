package net.mcreator.mcd2_the_sift_dimension.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives this mod's items a multi-line tooltip description: every
 * <code>&lt;description id&gt;.desc</code> line present in the lang file is appended under
 * the name. Only this mod's items get it.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public final class SiftItemDescriptions {

	private SiftItemDescriptions() {
	}

	@SubscribeEvent
	public static void onTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// Only items in this mod's registry namespace are looked up, so other mods' items are left
		// untouched.
		if (!"mcd2_the_sift_dimension".equals(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135827_()))
			return;
		String base = stack.m_41720_().m_5524_();
		// Without a first ".desc" key nothing is added, even if ".desc2" exists.
		if (!I18n.m_118936_(base + ".desc"))
			return;
		// Insert just under the item name (line 0). Up to six lines are supported
		// (".desc", ".desc2" ... ".desc6"), stopping at the first missing key.
		int at = Math.min(1, event.getToolTip().size());
		for (int i = 1; i <= 6; i++) {
			// Keys run base.desc, base.desc2, and so on up to base.desc6.
			String line = (i == 1) ? base + ".desc" : base + ".desc" + i;
			if (!I18n.m_118936_(line))
				break;
			// Incrementing at keeps the lines in key order under the name.
			event.getToolTip().add(at++, Component.m_237115_(line).m_130940_(ChatFormatting.GRAY));
		}
	}
}
