package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftClawsDual {

    private static Item claws() {
        return SiftClaws.SCULKER_CLAWS.get();
    }

    private static Item left() {
        return SiftClaws.SCULKER_CLAWS_LEFT.get();
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The hands are checked once per tick, at END, after the tick's item changes.
        if (event.phase != TickEvent.Phase.END) return;
        // Only the server rewrites the hands; the client learns of the changes through normal
        // inventory sync.
        if (!(event.player instanceof ServerPlayer player)) return;
        enforce(player);
    }

    @SubscribeEvent
    public static void onItemJoin(EntityJoinLevelEvent event) {
        // A dropped twin is cancelled, so it disappears instead of becoming a pickup item.
        // Dropping or throwing it can never duplicate the claws.
        if (event.getEntity() instanceof ItemEntity item
                && item.m_32055_().m_150930_(left())) {
            event.setCanceled(true);
        }
    }

    /**
     * While the real claws are held in one hand, the "_left" twin is kept in the
     * other hand; whatever was there before is moved to the inventory or dropped.
     * Without real claws in hand, any twin is removed from both hands.
     */
    private static void enforce(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        ItemStack main = player.m_21120_(InteractionHand.MAIN_HAND);
        ItemStack off  = player.m_21120_(InteractionHand.OFF_HAND);
        boolean realMain = main.m_150930_(claws());
        boolean realOff  = off.m_150930_(claws());

        // Remove the left twin from every inventory slot except the off hand
        // (slot 40) and the selected hotbar slot, from the cursor, and from the open menu's
        // slots that don't belong to the player's inventory.
        for (int i = 0; i < inv.m_6643_(); i++) {
            // Slot 40 is the off hand in the Inventory index space, after 36 main slots and 4
            // armor slots. When the player switches hotbar slot, a twin left in the old slot is
            // removed by this sweep on the next tick.
            if (i == 40 || i == inv.f_35977_) continue;
            if (inv.m_8020_(i).m_150930_(left())) {
                inv.m_6836_(i, ItemStack.f_41583_);
            }
        }
        if (player.f_36096_.m_142621_().m_150930_(left())) {
            player.f_36096_.m_142503_(ItemStack.f_41583_);
        }
        for (Slot slot : player.f_36096_.f_38839_) {
            if (slot.f_40218_ != inv && slot.m_7993_().m_150930_(left())) {
                slot.m_5852_(ItemStack.f_41583_);
            }
        }

        // If both hands hold real claws, the main hand wins and the off-hand claws are stashed
        // like any other item.
        if (realMain) {
            if (!off.m_150930_(left())) {
                // The hand is emptied first so that stash does not merge the old stack back into
                // the hand about to receive the twin.
                player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                stash(player, off);
                player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(left()));
            }
        } else if (realOff) {
            if (!main.m_150930_(left())) {
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(left()));
                stash(player, main);
            }
        } else {
            // No real claws in hand: clear any left twin still held.
            if (off.m_150930_(left())) player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
            if (main.m_150930_(left())) player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
    }

    /**
     * Puts a stack taken out of a hand into the inventory, dropping it if it
     * doesn't fit. Empty stacks and the left twin are ignored.
     */
    private static void stash(ServerPlayer player, ItemStack stack) {
        // An empty stack needs no placement, and a twin must never reach the inventory.
        if (stack.m_41619_() || stack.m_150930_(left())) return;
        // m_36054_ returns false when the stack did not fully fit, and what remains is dropped at
        // the player.
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }
}
