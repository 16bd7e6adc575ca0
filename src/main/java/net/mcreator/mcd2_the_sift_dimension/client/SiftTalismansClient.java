/*
 * Paints a slot frame behind each slot of any open container screen whose backing container is a
 * SiftTalismans.TalismanContainer. It runs on the Forge bus at the background render stage, before
 * the slots themselves are drawn. Positions are the slot's own coordinates offset by the screen's
 * left and top edges.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Draws a vanilla-style slot frame behind every talisman slot of an open container screen
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SiftTalismansClient {
	private SiftTalismansClient() {
	}

	@SubscribeEvent
	public static void onBackground(ContainerScreenEvent.Render.Background event) {
		AbstractContainerScreen<?> screen = event.getContainerScreen();
		GuiGraphics g = event.getGuiGraphics();
		for (Slot slot : screen.m_6262_().f_38839_) {
			if (!(slot.f_40218_ instanceof SiftTalismans.TalismanContainer))
				continue;
			// Starts one pixel up and left of the slot, so the 18-pixel frame surrounds the
			// 16-pixel item area.
			int x = screen.getGuiLeft() + slot.f_40220_ - 1;
			int y = screen.getGuiTop() + slot.f_40221_ - 1;
			// Layered fills build the bevel: white over 18x18, dark over the top-left 17x17
			// (leaving white on the right and bottom), and grey inside (leaving dark on the top
			// and left). The last two fills turn the top-right and bottom-left corner pixels grey.
			g.m_280509_(x, y, x + 18, y + 18, 0xFFFFFFFF);
			g.m_280509_(x, y, x + 17, y + 17, 0xFF373737);
			g.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
			g.m_280509_(x + 17, y, x + 18, y + 1, 0xFF8B8B8B);
			g.m_280509_(x, y + 17, x + 1, y + 18, 0xFF8B8B8B);
		}
	}
}
