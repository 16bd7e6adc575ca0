/*
 * Intercepts creative slot packets aimed at talisman slots. An empty stack clears the slot, an
 * allowed item is stored as a single item, and anything else is dropped. In every talisman case
 * the normal handler is skipped.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// The creative packet writes straight into menu slots, so the talisman slots
// are enforced here: only allowed items, one at a time
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerGamePacketListenerTalismanMixin {
	/**
	 * The player this listener serves; its menu is the one the slot number indexes.
	 */
	@Shadow public ServerPlayer f_9743_;

	@Inject(method = "handleSetCreativeModeSlot", at = @At("HEAD"), cancellable = true)
	private void sift$talismanSlots(ServerboundSetCreativeModeSlotPacket packet, CallbackInfo ci) {
		int slotNum = packet.m_134561_();
		// Only slots added after the vanilla inventory menu slots
		if (f_9743_.f_8941_.m_9295_() && slotNum > 45 && slotNum < f_9743_.f_36095_.f_38839_.size()) {
			// The upper bound checked above keeps m_38853_ within the menu's slot list.
			Slot slot = f_9743_.f_36095_.m_38853_(slotNum);
			if (slot instanceof SiftTalismans.TalismanSlot) {
				ItemStack stack = packet.m_134564_();
				// A non-empty stack that m_5857_ rejects leaves the slot unchanged, and the packet
				// is still consumed.
				if (stack.m_41619_() || slot.m_5857_(stack))
					slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : copyOne(stack));
				// This step runs before cancelling because the normal handling after this hook is
				// skipped.
				f_9743_.f_36095_.m_38946_();
				ci.cancel();
			}
		}
	}

	/**
	 * For a stack of 5, the result of m_41777_ is set to count 1, so the slot stores one item.
	 */
	private static ItemStack copyOne(ItemStack stack) {
		ItemStack one = stack.m_41777_();
		one.m_41764_(1);
		return one;
	}
}
