/*
 * Opens a screen with one button for each of the three ability slots that SiftSymphonies reports
 * for the local player. Each button shows the symphony's name and cost. Clicking a button sends a
 * SymphonyMessage carrying the slot index to the server and closes the screen.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSymphonies;
import net.mcreator.mcd2_the_sift_dimension.custom.SymphonyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SiftSymphoniesClient {
	public static void open() {
		Minecraft.m_91087_().m_91152_(new SymphonyScreen());
	}

	public static class SymphonyScreen extends Screen {
		public SymphonyScreen() {
			super(Component.m_237113_("Soul Block"));
		}

		@Override
		protected void m_7856_() {
			// A null result closes the screen at once. Otherwise the array is read at indexes 0 to
			// 2.
			int[] abilities = SiftSymphonies.heldAbilities(Minecraft.m_91087_().f_91074_);
			if (abilities == null) {
				m_7379_();
				return;
			}
			int w = 150, h = 22, gap = 5;
			for (int k = 0; k < 3; k++) {
				final int slot = k;
				final int i = abilities[k];
				// Centers the column vertically: the total height is 3*22 + 2*5 = 76, and each
				// button sits 27 below the previous one.
				int y = this.f_96544_ / 2 - (3 * h + 2 * gap) / 2 + k * (h + gap);
				m_142416_(Button.m_253074_(Component.m_237113_(SiftSymphonies.symphonyName(i) + "  -" + SiftSymphonies.symphonyCost(i)),
						b -> {
							// Sends the slot index 0 to 2, not the ability value shown on the
							// button.
							Mcd2TheSiftDimensionMod.PACKET_HANDLER.sendToServer(new SymphonyMessage(slot));
							this.m_7379_();
						}).m_252987_(this.f_96543_ / 2 - w / 2, y, w, h).m_253136_());
			}
		}

		@Override
		public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
			m_280273_(graphics); // dims the world behind the buttons
			super.m_88315_(graphics, mouseX, mouseY, partialTick);
		}

		@Override
		public boolean m_7043_() {
			return false;
		}
	}
}
