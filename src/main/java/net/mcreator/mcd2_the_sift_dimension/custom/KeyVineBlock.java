/*
 * A plain block whose m_213897_ override calls world.m_46961_ on its own position with false, plus
 * a shared properties factory.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class KeyVineBlock extends Block {
	public KeyVineBlock(Properties properties) {
		super(properties);
	}

	/**
	 * This sets MapColor.f_283832_, 0.8F and SoundType.f_56760_.
	 */
	public static Properties keyVineProperties() {
		return Properties.m_284310_().m_284180_(MapColor.f_283832_).m_60978_(0.8F).m_60918_(SoundType.f_56760_);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		world.m_46961_(pos, false);
	}
}
