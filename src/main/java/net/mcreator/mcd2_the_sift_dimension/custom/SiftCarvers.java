/*
 * Registers one IchorCavernCarver, using the default cave carver configuration, under the mod's
 * namespace during the mod-bus registry event.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SiftCarvers {
	private SiftCarvers() {
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		// The consumer runs only for the carver registry key, so other registries' RegisterEvent
		// firings add nothing.
		event.register(Registries.f_256812_, helper -> helper.register(
				new ResourceLocation("mcd2_the_sift_dimension", "ichor_cavern"),
				new IchorCavernCarver(CaveCarverConfiguration.f_159154_)));
	}
}
