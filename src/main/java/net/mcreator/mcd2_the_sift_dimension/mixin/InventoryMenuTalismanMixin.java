/*
 * Adds the talisman slots to the player's inventory menu as soon as the menu has been built.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuTalismanMixin extends AbstractContainerMenu {
	/**
	 * This constructor only lets the class compile as a subclass of AbstractContainerMenu, which
	 * makes the inherited m_38897_ callable from the hook.
	 */
	protected InventoryMenuTalismanMixin(MenuType<?> type, int id) {
		super(type, id);
	}

	// Append the talisman slots to the player's inventory menu
	@Inject(method = "<init>", at = @At("TAIL"))
	private void sift$addTalismanSlots(Inventory inventory, boolean active, Player player, CallbackInfo ci) {
		// Running at TAIL puts the talisman slots after every standard slot, so they get the
		// highest indices. The creative packet check relies on that when it accepts only slot
		// numbers above 45.
		SiftTalismans.addSlots(player, slot -> m_38897_(slot));
	}
}
