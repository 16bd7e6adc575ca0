/*
 * A staff for Creative mode that opens a rift in front of the player through
 * SiftPortalRitual.openRiftInFront, both when used in the air and when used on a block. Both paths
 * do the work on the server only and tell players outside Creative why nothing happens. They start
 * a 40-tick cooldown only when a rift actually opened.
 */
package net.mcreator.mcd2_the_sift_dimension.item;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class RiftStaffItem extends Item {
   public RiftStaffItem() {
      super(new Properties().m_41487_(1));
   }

   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack held = player.m_21120_(hand);
      // Only the server opens the rift; the client returns m_19090_ at once without checking the
      // game mode.
      if (level instanceof ServerLevel serverLevel) {
         if (!player.m_7500_()) {
            player.m_5661_(Component.m_237113_("The Rift Staff works only in Creative mode."), true);
            return InteractionResultHolder.m_19100_(held);
         } else {
            boolean opened = SiftPortalRitual.openRiftInFront(serverLevel, player);
            // A failed opening returns m_19098_ and sets no cooldown, so the player can try again
            // right away.
            if (opened) {
               player.m_36335_().m_41524_(this, 40);
            }

            return opened ? InteractionResultHolder.m_19090_(held) : InteractionResultHolder.m_19098_(held);
         }
      } else {
         return InteractionResultHolder.m_19090_(held);
      }
   }

   public InteractionResult m_6225_(UseOnContext context) {
      if (!(context.m_43725_() instanceof ServerLevel level)) {
         return InteractionResult.SUCCESS;
      } else if (context.m_43723_() == null) {
         return InteractionResult.PASS;
      } else if (!context.m_43723_().m_7500_()) {
         context.m_43723_().m_5661_(Component.m_237113_("The Rift Staff works only in Creative mode."), true);
         return InteractionResult.FAIL;
      } else {
         boolean opened = SiftPortalRitual.openRiftInFront(level, context.m_43723_());
         if (opened && context.m_43723_() != null) {
            context.m_43723_().m_36335_().m_41524_(this, 40);
         }

         return opened ? InteractionResult.SUCCESS : InteractionResult.PASS;
      }
   }
}
