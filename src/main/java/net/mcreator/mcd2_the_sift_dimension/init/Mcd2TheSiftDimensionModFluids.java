/*
 * Registers the ichor source and flowing fluids under the mod's namespace and, on the client,
 * gives both the same block render layer during setup.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.fluid.IchorFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Mcd2TheSiftDimensionModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "mcd2_the_sift_dimension");
	/**
	 * The supplier lambdas run only when Forge fills the registry, so the IchorFluid instances are
	 * not created when this class loads.
	 */
	public static final RegistryObject<FlowingFluid> ICHOR = REGISTRY.register("ichor", () -> new IchorFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_ICHOR = REGISTRY.register("flowing_ichor", () -> new IchorFluid.Flowing());

	/**
	 * The nested class is client-only, so render-layer code never runs on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Source and flowing variants are distinct Fluid objects, so each needs its own
			// render-layer entry. Both .get() calls depend on fluid registration having finished
			// before client setup.
			ItemBlockRenderTypes.setRenderLayer(ICHOR.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_ICHOR.get(), RenderType.m_110466_());
		}
	}
}
