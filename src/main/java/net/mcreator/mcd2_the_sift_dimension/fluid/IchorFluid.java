package net.mcreator.mcd2_the_sift_dimension.fluid;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluidTypes;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * Ichor: a source form and a flowing form sharing one set of properties. Every link is a supplier,
 * so the fluid type, both fluids, the bucket and the block are looked up only once they are
 * registered.
 */
public abstract class IchorFluid extends ForgeFlowingFluid {
	/**
	 * The explosion resistance matches the 100F strength of the ichor block.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> Mcd2TheSiftDimensionModFluidTypes.ICHOR_TYPE.get(),
			() -> Mcd2TheSiftDimensionModFluids.ICHOR.get(), () -> Mcd2TheSiftDimensionModFluids.FLOWING_ICHOR.get()).explosionResistance(100f)
			.bucket(() -> Mcd2TheSiftDimensionModItems.ICHOR_BUCKET.get()).block(() -> (LiquidBlock) Mcd2TheSiftDimensionModBlocks.ICHOR.get());

	private IchorFluid() {
		super(PROPERTIES);
	}

	public static class Source extends IchorFluid {
		@Override
		public int m_7430_(FluidState state) {
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends IchorFluid {
		/**
		 * Only the flowing form carries a level; the source is always full.
		 */
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
