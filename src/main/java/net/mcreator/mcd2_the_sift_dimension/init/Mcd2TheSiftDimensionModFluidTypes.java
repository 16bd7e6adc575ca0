/*
 * Declares the ichor fluid type on a DeferredRegister under the mod's namespace, so Forge creates
 * the IchorFluidType instance lazily during registration.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.fluid.types.IchorFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Mcd2TheSiftDimensionModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "mcd2_the_sift_dimension");
	/**
	 * ICHOR_TYPE resolves only after REGISTRY has been attached to the mod event bus.
	 */
	public static final RegistryObject<FluidType> ICHOR_TYPE = REGISTRY.register("ichor", () -> new IchorFluidType());
}
