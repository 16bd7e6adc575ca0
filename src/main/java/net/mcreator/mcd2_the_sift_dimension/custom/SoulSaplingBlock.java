/*
 * Defines a sapling that grows by placing the soul_tree structure template, centered on the
 * sapling and moved up or down so that its lowest SOUL_LOG block sits at the sapling's height. The
 * m_213898_ path calls growTree only when random.m_188503_(7) returns 0, and the m_214148_ path
 * calls it every time. growTree returns quietly and leaves the sapling in place when the template
 * is absent or contains no SOUL_LOG.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SoulSaplingBlock extends BushBlock implements BonemealableBlock {

    /**
     * The template is fetched by this id on every growth attempt and never cached, so while it is
     * missing, each attempt returns early.
     */
    private static final ResourceLocation SOUL_TREE =
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "soul_tree");

    public SoulSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get())
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get())
                || state.m_60713_(Blocks.f_220855_)
                || state.m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get());
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188503_(7) == 0) {
            growTree(level, pos, random);
        }
    }

    /**
     * This override and the next return true for any input, since neither reads the level,
     * position or state.
     */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean client) {
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        growTree(level, pos, random);
    }

    private void growTree(ServerLevel level, BlockPos pos, RandomSource random) {
        StructureTemplate template = level.m_215082_().m_230407_(SOUL_TREE).orElse(null);
        if (template == null) {
            return;
        }

        Rotation rotation = Rotation.m_221990_(random);
        Vec3i size = template.m_163801_();
        // The pivot is the integer half of the template's x and z sizes. For a 7 by 5 footprint
        // the pivot is (3, 0, 2) and origin is pos shifted by (-3, 0, -2), so origin plus pivot
        // lands on the sapling.
        BlockPos pivot = new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2);
        BlockPos origin = pos.m_7918_(-pivot.m_123341_(), 0, -pivot.m_123343_());

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(rotation)
                .m_74385_(pivot)
                .m_74392_(true)
                .m_230324_(random)
                .m_74383_(BlockIgnoreProcessor.f_74048_);

        // Find the lowest log so the trunk base lands at the sapling's height
        int minLogY = Integer.MAX_VALUE;
        for (StructureTemplate.StructureBlockInfo info : template.m_74603_(
                origin, settings, Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())) {
            // These y values come from the unshifted origin, so pos.y - minLogY below is the
            // vertical shift needed. For example, a sapling at y 64 with its lowest log at 66
            // moves the origin down by 2.
            minLogY = Math.min(minLogY, info.f_74675_().m_123342_());
        }

        // When the template holds no SOUL_LOG, minLogY keeps its start value and the sapling is
        // left untouched.
        if (minLogY == Integer.MAX_VALUE) {
            return;
        }

        BlockPos adjustedOrigin = origin.m_7918_(0, pos.m_123342_() - minLogY, 0);
        // The sapling cell is replaced before placement, because replacing it afterwards would
        // overwrite whatever the template put at pos.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        template.m_230328_(level, adjustedOrigin, adjustedOrigin, settings, random, 3);
    }
}
