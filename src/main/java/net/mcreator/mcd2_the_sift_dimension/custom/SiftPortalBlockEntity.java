package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity type comes from SIFT_PORTAL_BE, which must be registered before any portal
 * block is placed.
 */
public class SiftPortalBlockEntity extends TheEndPortalBlockEntity {

	public SiftPortalBlockEntity(BlockPos pos, BlockState state) {
		super(SiftWoodExtras.SIFT_PORTAL_BE.get(), pos, state);
	}

	@Override
	public boolean m_6665_(Direction direction) {
		// Main portal block: draw every face not shared with another portal block.
		if (m_58900_().m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get())) {
			// With no level attached yet, every face is drawn.
			return m_58904_() == null
					|| !m_58904_().m_8055_(m_58899_().m_121945_(direction))
							.m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
		}
		// Pane blocks: draw only the faces on the pass-through axis, which is
		// the horizontal axis opposite to the blockstate's axis.
		Direction.Axis blockAxis = (Direction.Axis) m_58900_().m_61143_(NetherPortalBlock.f_54904_);
		// For example, blockstate axis X gives throughAxis Z, so only the north and south faces
		// render.
		Direction.Axis throughAxis =
				blockAxis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
		return direction.m_122434_() == throughAxis;
	}
}
