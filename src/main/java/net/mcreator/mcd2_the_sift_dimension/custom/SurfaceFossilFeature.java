/*
 * Places one of several fossil structure templates on the ground during world generation, after
 * bedding the spot in sift sand. The placement override draws a template, rotation and mirror from
 * the context's random source and works out the rotated footprint. findRealGroundY then finds the
 * lowest ground under that footprint. Air beneath it is filled and a sand pad one block wider than
 * the footprint is laid, and the template is placed so its pivot sits on the origin. It returns
 * false before any block write when the guard rejects the origin or the template cannot be loaded.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SurfaceFossilFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Indexed by a random draw over its length, so an added id joins the pick with no other
     * change, but every id must resolve to a loadable template or placement returns false.
     */
    private static final ResourceLocation[] FOSSILS = new ResourceLocation[]{
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_spine_1"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_spine_2"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_spine_3"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_spine_4"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_skull_1"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_skull_2"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_skull_3"),
            ResourceLocation.fromNamespaceAndPath("mcd2_the_sift_dimension", "sift_skull_4")
    };

    public SurfaceFossilFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Checked before the lookup and any block write, so a rejected origin leaves the world
        // unchanged.
        if (SiftStructureGuard.touches(context.m_159774_(), context.m_159777_(), 8)) return false;

        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        // Выбираем случайный шаблон фоссилии.
        ResourceLocation id = FOSSILS[random.m_188503_(FOSSILS.length)];
        // The lookup gives an Optional; an unknown id becomes null and the placement reports
        // failure instead of throwing.
        StructureTemplate template = level.m_6018_().m_215082_().m_230407_(id).orElse(null);
        if (template == null) return false;

        // След шаблона по XZ с учётом поворота (при 90° стороны меняются местами).
        Rotation rotation = Rotation.m_221990_(random);
        Vec3i size = template.m_163801_();
        // Example: a template 5 by 3 on its first and third axes, turned a quarter either way,
        // gives footprintX 3 and footprintZ 5, so minX is origin x minus 1 and minZ is origin z
        // minus 2.
        boolean swapped = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
        int footprintX = swapped ? size.m_123343_() : size.m_123341_();
        int footprintZ = swapped ? size.m_123341_() : size.m_123343_();
        // The pivot is taken from the unrotated size and is used both by the place settings and to
        // offset placePos.
        BlockPos pivot = new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2);
        int minX = origin.m_123341_() - footprintX / 2;
        int minZ = origin.m_123343_() - footprintZ / 2;

        // Якорь: самая НИЗКАЯ поверхность под следом.
        int seedY = origin.m_123342_() + 10;
        int surfY = Integer.MAX_VALUE;
        for (int ox = 0; ox < footprintX; ox++) {
            for (int oz = 0; oz < footprintZ; oz++) {
                int y = findRealGroundY(level, minX + ox, minZ + oz, seedY);
                surfY = Math.min(surfY, y);
            }
        }
        // Reached only when footprintX or footprintZ is zero, since every scanned column returns
        // at least the world's minimum height.
        if (surfY == Integer.MAX_VALUE) return false; // пустой след
        int restingY = surfY - 1; // блок под самой низкой точкой следа

        // Заполняем песком воздух под следом, не глубже 6 блоков от основания.
        var sand = Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get().m_49966_();
        // The depth test runs after each step, so a column gets sand from restingY down to
        // restingY - 6 at most, seven blocks, and a column already solid at restingY gets none.
        for (int ox = 0; ox < footprintX; ox++) {
            for (int oz = 0; oz < footprintZ; oz++) {
                int x = minX + ox, z = minZ + oz;
                int y = restingY;
                while (level.m_8055_(new BlockPos(x, y, z)).m_60795_()) { // опускаемся, пока под следом воздух
                    level.m_7731_(new BlockPos(x, y, z), sand, 2);
                    y--;
                    if (restingY - y > 6) break;
                }
            }
        }
        // слой песка над основанием, с запасом в 1 блок по краям следа
        for (int ox = -1; ox <= footprintX; ox++)
            for (int oz = -1; oz <= footprintZ; oz++)
                level.m_7731_(new BlockPos(minX + ox, restingY + 1, minZ + oz), sand, 2);

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(random.m_188499_() ? Mirror.NONE : Mirror.FRONT_BACK)
                .m_74379_(rotation)
                .m_74385_(pivot)
                .m_74392_(true)
                .m_230324_(random)
                .m_74383_(BlockIgnoreProcessor.f_74048_);

        // Subtracting the pivot puts the template's pivot column on the origin: origin x 100, z
        // 200 with pivot (2, 0, 1) gives placePos x 98, z 199 at height restingY.
        BlockPos placePos = new BlockPos(origin.m_123341_() - pivot.m_123341_(),
                restingY, origin.m_123343_() - pivot.m_123343_());
        // The template placement's boolean becomes the feature's result, so a failed placement
        // reports false after the sand is already written.
        return template.m_230328_(level, placePos, placePos, settings, random, 3);
    }

    // Идём по колонке (x,z) сверху вниз от startY и возвращаем высоту первого блока,
    // который не воздух и не Blocks.f_50453_.
    private static int findRealGroundY(WorldGenLevel level, int x, int z, int startY) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos(x, startY, z);
        int minY = level.m_141937_();
        // The loop never reads the block at minY, so a column with nothing solid above it returns
        // minY.
        while (p.m_123342_() > minY) {
            BlockState here = level.m_8055_(p);
            if (!here.m_60795_() && !here.m_60713_(Blocks.f_50453_)) {
                return p.m_123342_();
            }
            p.m_122184_(0, -1, 0);
        }
        return minY; // ничего не нашли — нижняя граница мира
    }
}
