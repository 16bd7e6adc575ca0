/*
 * Gives the dimension's plants a render layer and tint colors on the client, using three handlers
 * on the mod event bus. Client setup queues a call that sets a render type for each block in
 * cutoutBlocks. The block color event registers colorForBlock for tintedBlocks, and the item color
 * event registers a lambda for tintedItems. A placed block's tint comes from its own red or yellow
 * variant first, then from the block beneath it. An item's tint depends on the item alone, because
 * there is no world position to read. All colors are plain 0xRRGGBB ints.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the mod bus and only on the client dist, so all three handlers run once during
 * client loading and never on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SiftPlantColors {
	private SiftPlantColors() {
	}

	/**
	 * Default tint, returned for index 0 whenever no variant or known ground block decides the
	 * color.
	 */
	private static final int HEALTHY = 0x417F6C;
	private static final int RED = 0xB04954;
	private static final int ORANGE = 0xB7564D;
	private static final int PINK = 0xF67E8E;
	private static final int PINKER = 0xFEA9AF;
	private static final int YELLOW = 0xB57C4D;
	private static final int VANILLA_SCULK = 0x0F161C;

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event) {
		// enqueueWork defers the loop to the main thread after the parallel setup stage, so the
		// render-layer registrations are not made from a worker thread.
		event.enqueueWork(() -> {
			for (Block plant : cutoutBlocks())
				ItemBlockRenderTypes.setRenderLayer(plant, RenderType.m_110463_());
		});
	}

	@SubscribeEvent
	public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
		// A single method serves every block in tintedBlocks, so adding a block to that array is
		// enough to give it the ground-based tint.
		event.register(SiftPlantColors::colorForBlock, tintedBlocks());
	}

	@SubscribeEvent
	public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
		event.register((stack, tintIndex) -> {
			// Only tint index 0 is colored; any other index returns white, which leaves those
			// texture layers unchanged.
			if (tintIndex != 0)
				return 0xFFFFFF;
			// Items are compared by identity against the registered instances, so only the exact
			// red or yellow items match.
			Item item = stack.m_41720_();
			if (item == Mcd2TheSiftDimensionModItems.SIFT_GRASS_RED.get()
					|| item == Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS_RED.get()
					|| item == Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_RED.get()
					|| item == Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_RED.get()) {
				return RED;
			}
			if (item == Mcd2TheSiftDimensionModItems.SIFT_GRASS_YELLOW.get()
					|| item == Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS_YELLOW.get()
					|| item == Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_YELLOW.get()
					|| item == Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_YELLOW.get()) {
				return YELLOW;
			}
			// Every other listed item, including the GREEN and BLUE variants, shows HEALTHY in the
			// inventory, since there is no ground to sample.
			return HEALTHY;
		}, tintedItems());
	}

	private static int colorForBlock(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
		// Any index other than 0 gives white. Without a level or position there is no ground to
		// read, so index 0 falls back to HEALTHY.
		if (tintIndex != 0 || level == null || pos == null)
			return tintIndex == 0 ? HEALTHY : 0xFFFFFF;
		// Fixed-color variants keep their color regardless of the ground
		Block self = state.m_60734_();
		// These checks run before any ground lookup, so a red variant placed on yellow grass still
		// returns RED.
		if (self == Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_RED.get()
				|| self == Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_RED.get()
				|| self == Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_RED.get()
				|| self == Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_RED.get()) {
			return RED;
		}
		if (self == Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW.get()
				|| self == Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_YELLOW.get()
				|| self == Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_YELLOW.get()
				|| self == Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_YELLOW.get()) {
			return YELLOW;
		}
		// Upper halves of two-tall plants sample the ground two blocks down
		int below = state.m_61138_(DoublePlantBlock.f_52858_)
				&& state.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER ? 2 : 1;
		// below is 2 only when the state has the DoublePlantBlock half property and it is UPPER;
		// the first call guards the second, so other plants use 1. For example, a lower half at
		// y=64 and an upper half at y=65 both read y=63, so both halves get the same color.
		Block ground = level.m_8055_(pos.m_6625_(below)).m_60734_();
		// The first matching ground block wins, and the order of these checks only matters if the
		// same block appeared twice.
		if (ground == Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get())
			return RED;
		if (ground == Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get())
			return PINK;
		if (ground == Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get())
			return PINKER;
		if (ground == Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get())
			return YELLOW;
		// Both ORANGE_SCULK and ORANGE_SCULK_GRASS map to the same ORANGE tint.
		if (ground == Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get()
				|| ground == Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get())
			return ORANGE;
		// The vanilla block held in Blocks.f_220855_ maps to VANILLA_SCULK.
		if (ground == Blocks.f_220855_)
			return VANILLA_SCULK;
		// Any other block beneath the plant leaves the default color.
		return HEALTHY;
	}

	/**
	 * The 18 blocks passed to colorForBlock. Each get() is resolved every time this method runs,
	 * not when the class loads.
	 */
	private static Block[] tintedBlocks() {
		return new Block[]{
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get(),
				Mcd2TheSiftDimensionModBlocks.WEIRD_SIFT_PLANT.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_GREEN.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_BLUE.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_RED.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_GREEN.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_BLUE.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_YELLOW.get()
		};
	}

	/**
	 * Lists the item counterpart of each tintedBlocks entry, in the same order, so a plant colored
	 * in the world is also colored in the inventory.
	 */
	private static ItemLike[] tintedItems() {
		return new ItemLike[]{
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL.get(),
				Mcd2TheSiftDimensionModItems.SIFT_FERN.get(),
				Mcd2TheSiftDimensionModItems.WEIRD_SIFT_PLANT.get(),
				Mcd2TheSiftDimensionModItems.SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_GREEN.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_BLUE.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_YELLOW.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_GIANT_RED.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_GREEN.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_BLUE.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_YELLOW.get(),
				Mcd2TheSiftDimensionModItems.LEAFY_SIFT_PLANT_SMALL_RED.get(),
				Mcd2TheSiftDimensionModItems.SIFT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModItems.SIFT_GRASS_YELLOW.get(),
				Mcd2TheSiftDimensionModItems.SIFT_DOUBLE_PLANT_GRASS_YELLOW.get()
		};
	}

	/**
	 * Holds 23 blocks: all 18 tinted blocks plus LEAFY_SIFT_PLANT and its four color variants,
	 * which get the render type but no color handler.
	 */
	private static Block[] cutoutBlocks() {
		return new Block[]{
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GREEN.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_BLUE.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_RED.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_GREEN.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_BLUE.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_RED.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_GREEN.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_BLUE.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get(),
				Mcd2TheSiftDimensionModBlocks.WEIRD_SIFT_PLANT.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_RED.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW.get(),
				Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_YELLOW.get()
		};
	}
}
