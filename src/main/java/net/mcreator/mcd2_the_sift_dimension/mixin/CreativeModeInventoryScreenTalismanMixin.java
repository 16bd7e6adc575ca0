/*
 * Moves the talisman slots in the creative inventory screen each time a tab is selected. The hook
 * runs at the tail of selectTab, so the tab's own setup has finished first. The slots are then
 * placed left to right on one line at y 20, and other slots are left where they are.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenTalismanMixin {

	// After each tab switch, lay the talisman slots out in one row
	@Inject(method = "selectTab", at = @At("TAIL"))
	private void sift$moveTalismanSlots(CreativeModeTab pt, CallbackInfo ci) {
		// row counts the talisman slots placed so far. The first one goes to x 130 and each later
		// one goes 18 pixels further right; the third, for example, lands at 130 + 18 * 2 = 166.
		int row = 0;
		// Casting through Object lets the mixin reach the screen it is merged into. The order of
		// this slot list sets the left-to-right order.
		for (Slot slot : ((AbstractContainerScreen) (Object) this).m_6262_().f_38839_) {
			if (slot.f_40218_ instanceof SiftTalismans.TalismanContainer) {
				((SlotPositionAccessor) slot).sift$setX(130 + 18 * row);
				((SlotPositionAccessor) slot).sift$setY(20);
				row++;
			}
		}
	}
}
