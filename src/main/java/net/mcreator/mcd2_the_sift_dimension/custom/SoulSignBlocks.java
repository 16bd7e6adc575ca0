/*
 * Groups four sign block classes (standing, wall, ceiling hanging and wall hanging), each making
 * its block entity from the types registered in SiftWoodExtras. Standing and wall signs share
 * SOUL_SIGN_BE with the plain SignBlockEntity; the two hanging kinds share SOUL_HANGING_SIGN_BE
 * with SoulHangingSignBlockEntity. Each constructor takes the wood type first and passes it to the
 * parent second.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SoulSignBlocks {

    // Standing sign
    public static class Standing extends StandingSignBlock {
        public Standing(WoodType woodType, BlockBehaviour.Properties props) {
            super(props, woodType);
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            // get() resolves when the sign is placed, after registration; this type lists
            // SiftSoulWood.SOUL_SIGN and SOUL_WALL_SIGN as its blocks.
            return new SignBlockEntity(SiftWoodExtras.SOUL_SIGN_BE.get(), pos, state);
        }
    }

    // Wall sign
    public static class Wall extends WallSignBlock {
        public Wall(WoodType woodType, BlockBehaviour.Properties props) {
            super(props, woodType);
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new SignBlockEntity(SiftWoodExtras.SOUL_SIGN_BE.get(), pos, state);
        }
    }

    // Ceiling hanging sign
    public static class CeilingHanging extends CeilingHangingSignBlock {
        public CeilingHanging(WoodType woodType, BlockBehaviour.Properties props) {
            super(props, woodType);
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            // Uses the hanging entity so these signs get its line height and width instead of the
            // plain sign's.
            return new SoulHangingSignBlockEntity(SiftWoodExtras.SOUL_HANGING_SIGN_BE.get(), pos, state);
        }
    }

    // Wall hanging sign
    public static class WallHanging extends WallHangingSignBlock {
        public WallHanging(WoodType woodType, BlockBehaviour.Properties props) {
            super(props, woodType);
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new SoulHangingSignBlockEntity(SiftWoodExtras.SOUL_HANGING_SIGN_BE.get(), pos, state);
        }
    }
}
