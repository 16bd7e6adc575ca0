package net.mcreator.mcd2_the_sift_dimension.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Ichor is hot and glows: light level 4 like the ichor block, lava-like density, temperature and
 * viscosity. It does not put out fire (the ichor block sets entities alight), cannot be boated on
 * and does not form new sources.
 */
public class IchorFluidType extends FluidType {
	public IchorFluidType() {
		super(FluidType.Properties.create().fallDistanceModifier(0F).canExtinguish(false).canConvertToSource(false).supportsBoating(false).canHydrate(false)
				.motionScale(0.007D).lightLevel(4).density(3000).temperature(1300).viscosity(6000));
	}
}
