/*
 * Places one two-block-tall plant during world generation. It needs the target cell and the cell
 * above it to be air, and the block beneath to hold no fluid and be either a fixed vanilla block
 * or one of the constructor's ground blocks. The plant and ground blocks arrive as suppliers of
 * registry objects and are read only when placing, so one class serves every variant registered in
 * SiftFeatures.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.RegistryObject;

public class SiftDoublePlantFeature extends Feature<NoneFeatureConfiguration> {

	private final Supplier<RegistryObject<Block>> plant;
	private final Set<Supplier<RegistryObject<Block>>> groundBlocks;

	public SiftDoublePlantFeature(Codec<NoneFeatureConfiguration> codec, Supplier<RegistryObject<Block>> plant, Set<Supplier<RegistryObject<Block>>> groundBlocks) {
		super(codec);
		this.plant = plant;
		this.groundBlocks = groundBlocks;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos below = context.m_159777_();

		// Both cells must be empty because the plant fills the target cell and the one above it; a
		// partly blocked spot returns false and places nothing.
		if (world.m_8055_(below).m_60795_() && world.m_8055_(below.m_7494_()).m_60795_()) {
			BlockState blockBelow = world.m_8055_(below.m_7495_());
			boolean canPlace = blockBelow.m_60819_().m_76178_()
					&& (blockBelow.m_60734_() == Blocks.f_220855_
					|| groundBlocks.stream().anyMatch(rl -> blockBelow.m_60734_() == rl.get().get()));

			if (!canPlace)
				return false;

			BlockState state = plant.get().get().m_49966_();
			// The static helper writes the lower and upper halves together, with flag 2 so the
			// change is sent to clients.
			DoublePlantBlock.m_153173_(world, state, below, 2);

			return true;
		}
		return false;
	}
}
