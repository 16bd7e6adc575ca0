/*
 * Appends nine of the mod's plant blocks, in item form, to the end of the vanilla Natural Blocks
 * creative tab whenever that tab is built; every other tab is left as it is.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Subscribed on the mod event bus, where the tab-building event is posted once for each creative
 * tab, so the handler must filter by tab key.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = EventBusSubscriber.Bus.MOD)
public class SiftCreativeTabAdditions {

	@SubscribeEvent
	public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
		// Adds the sift plants to Natural Blocks.
		if (event.getTabKey() != CreativeModeTabs.NATURAL_BLOCKS)
			return;

		// accept appends to the tab's end, so the plants appear in the order of these calls.
		event.accept(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get().asItem());
		event.accept(Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get().asItem());
	}
}
