// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FluidBucketWrapper.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * Forge's fluid-handler view of a bucket stack: a bucket item holds exactly one bucket (1000 mB)
 * of its fluid, an empty bucket holds nothing.
 */
public class FluidBucketWrapper implements ICapabilityProvider {
    /** One bucket, in millibuckets. */
    public static final int BUCKET_VOLUME = 1000;

    protected ItemStack container;

    public FluidBucketWrapper(ItemStack container) {
        this.container = container;
    }

    /** The stack this wrapper looks at. */
    public ItemStack getContainer() {
        return container;
    }

    /** The fluid in the bucket, or the empty fluid. */
    public Fluid getFluid() {
        if (container != null && !container.m_41619_() && container.m_41720_() instanceof BucketItem bucket) {
            Fluid fluid = bucket.getFluid();
            return fluid == null ? Fluids.EMPTY : fluid;
        }
        return Fluids.EMPTY;
    }

    /** The amount held: a full bucket of a real fluid, else 0. */
    public int getAmount() {
        return getFluid().isEmpty() ? 0 : BUCKET_VOLUME;
    }
}
