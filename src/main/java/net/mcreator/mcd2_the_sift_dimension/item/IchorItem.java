/*
 * Defines the bucket item that holds the ICHOR fluid and exposes it to Forge's fluid-handling code
 * through a capability.
 */
package net.mcreator.mcd2_the_sift_dimension.item;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class IchorItem extends BucketItem {
   public IchorItem() {
      super(Mcd2TheSiftDimensionModFluids.ICHOR, new Properties().m_41495_(Items.f_42446_).m_41487_(1));
   }

   /**
    * Wraps the stack in a FluidBucketWrapper so that code asking for the fluid capability can read
    * or empty this bucket.
    */
   public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
      return new FluidBucketWrapper(stack);
   }
}
