package net.mcreator.mcd2_the_sift_dimension.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Red sculk. Plain block with no state properties of its own, so subclasses (the facing families in
 * SiftTransitions) can add theirs. Sound and the 1.0F, 10.0F strength match the shapes built on it
 * in SiftShapes.
 */
public class RedSculkBlock extends Block {
	public RedSculkBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F));
	}
}
