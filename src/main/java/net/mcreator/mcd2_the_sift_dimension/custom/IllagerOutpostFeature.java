/*
 * Builds one outpost building at the origin from one of ten templates and a random rotation. Each
 * column of the rotated footprint is scanned downward for its lowest non-air block. Air pockets
 * just below that level are filled with sift stone. The template's bottom layer is then set at
 * that height, turned about a pivot that lands on the origin. The method returns false when
 * SiftStructureGuard.touches reports true or the template is missing, and otherwise returns the
 * template placement result.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class IllagerOutpostFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Each placement picks one entry uniformly by index.
     */
    private static final ResourceLocation[] BUILDINGS = {
        loc("armory_meele"),
        loc("armory_range"),
        loc("cage_sifter"),
        loc("illager_casarm"),
        loc("ravager_farm"),
        loc("red_forge"),
        loc("red_mess"),
        loc("red_prison"),
        loc("red_storehouse"),
        loc("red_watchpost")
    };

    /**
     * For example, "red_mess" becomes mcd2_the_sift_dimension:illager_stronghold/red_mess.
     */
    private static ResourceLocation loc(String name) {
        return ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "illager_stronghold/" + name);
    }

    public IllagerOutpostFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // The guard runs before any random draw or block write, so a rejected origin changes
        // nothing.
        if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 12)) return false;
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        ResourceLocation chosen = BUILDINGS[random.m_188503_(BUILDINGS.length)];
        StructureTemplate template = level.m_6018_().m_215082_().m_230407_(chosen).orElse(null);
        // A template absent from the level's template manager aborts before any block is written.
        if (template == null) return false;

        Rotation rotation = Rotation.m_221990_(random);
        Vec3i size = template.m_163801_();
        // Quarter turns swap the x and z extents, so a 9x5 template turned 90 degrees scans 5
        // columns along x and 9 along z.
        boolean swap = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
        int footX = swap ? size.m_123343_() : size.m_123341_();
        int footZ = swap ? size.m_123341_() : size.m_123343_();
        // The pivot uses the unrotated size, and placePos subtracts it from the origin, so the
        // pivot block sits on the origin column.
        BlockPos pivot = new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2);

        // Find the lowest ground point under the building's footprint.
        int startX = origin.m_123341_() - footX / 2;
        int startZ = origin.m_123343_() - footZ / 2;
        // A column already solid at this height reports this height, so higher ground is capped
        // here.
        int scanStartY = origin.m_123342_() + 10;
        int minGroundY = Integer.MAX_VALUE;
        for (int dx = 0; dx < footX; dx++) {
            for (int dz = 0; dz < footZ; dz++) {
                int colX = startX + dx;
                int colZ = startZ + dz;
                int floorY = findRealGroundY(level, colX, colZ, scanStartY);
                minGroundY = Math.min(minGroundY, floorY);
            }
        }

        // This is reachable only for a footprint of zero width, because every scanned column
        // returns a height.
        if (minGroundY == Integer.MAX_VALUE) return false;

        // Fill air below the structure floor with a stone foundation
        int floorY = minGroundY - 1;
        BlockState sift = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get().m_49966_();
        for (int dx = 0; dx < footX; dx++) {
            for (int dz = 0; dz < footZ; dz++) {
                int colX = startX + dx;
                int colZ = startZ + dz;

                // Fill down from the floor until we hit solid ground again,
                // but only a short distance.
                int fillY = floorY;
                // Filling runs down while blocks are air, for at most nine blocks; a column that
                // is solid at floorY gets nothing.
                for (int d = 0; d <= 8; d++) {
                    if (!level.m_8055_(new BlockPos(colX, fillY, colZ)).m_60795_()) break;
                    level.m_7731_(new BlockPos(colX, fillY, colZ), sift, 2);
                    fillY--;
                }
            }
        }

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(rotation)
                .m_74385_(pivot)
                .m_74392_(true)
                .m_230324_(random)
                .m_74383_(BlockIgnoreProcessor.f_74048_);

        BlockPos placePos = new BlockPos(
                origin.m_123341_() - pivot.m_123341_(),
                floorY + 1,
                origin.m_123343_() - pivot.m_123343_());

        return template.m_230328_(level, placePos, placePos, settings, random, 3);
    }

    /**
     * The scan returns the first non-air height. When only air is found, it returns the minimum
     * height unchecked, so a value always comes back.
     */
    private static int findRealGroundY(WorldGenLevel level, int x, int z, int scanStartY) {
        net.minecraft.core.BlockPos.MutableBlockPos mutable = new net.minecraft.core.BlockPos.MutableBlockPos(x, scanStartY, z);
        int minY = level.m_141937_();

        while (mutable.m_123342_() > minY) {
            BlockState current = level.m_8055_(mutable);
            if (!current.m_60795_()) return mutable.m_123342_();
            mutable.m_122184_(0, -1, 0);
        }

        return minY;
    }
}
