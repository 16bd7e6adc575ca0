/*
 * Registers one block and its block item through two deferred registers, then adds that item to
 * two creative tabs when the mod bus fires the tab-building event. The holders resolve only after
 * both registers are attached to the mod event bus, so get() must not run earlier.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The Sift's terrain blocks: sift stone, a copy of vanilla stone's properties,
 * and its block item, listed in the natural and building block tabs.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = EventBusSubscriber.Bus.MOD)
public final class SiftTerrainBlocks {
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("mcd2_the_sift_dimension");
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mcd2_the_sift_dimension");

	public static final DeferredBlock<Block> SIFT_STONE = BLOCKS.register("sift_stone",
			() -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
	/**
	 * Uses the same name as the block so item and block share an id; the block holder is resolved
	 * lazily.
	 */
	public static final DeferredItem<BlockItem> SIFT_STONE_ITEM = ITEMS.registerSimpleBlockItem("sift_stone",
			SIFT_STONE);

	private SiftTerrainBlocks() {
	}

	@SubscribeEvent
	public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
		// The event fires once per tab, so this check keeps the item out of every other tab.
		if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS
				|| event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS)
			event.accept(SIFT_STONE_ITEM.get());
	}
}
