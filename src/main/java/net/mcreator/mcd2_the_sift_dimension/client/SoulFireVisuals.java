package net.mcreator.mcd2_the_sift_dimension.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.phys.AABB;

/**
 * Tracks which burning entities caught fire from a soul source, so their fire
 * sprites can be swapped for the soul fire ones on the client.
 */
public final class SoulFireVisuals {

    // Weak keys so entities that leave the world drop out on their own.
    private static final Set<Entity> SOUL_ENTITIES = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Read only by pick; while false, pick returns every sprite unchanged.
     */
    public static boolean active;
    public static final Material SOUL_FIRE_0 = new Material(TextureAtlas.f_118259_,
            new ResourceLocation("block/soul_fire_0"));
    public static final Material SOUL_FIRE_1 = new Material(TextureAtlas.f_118259_,
            new ResourceLocation("block/soul_fire_1"));

    private SoulFireVisuals() {}

    /**
     * While an entity burns it stays marked once it touched a soul source;
     * the mark is cleared when it is asked about while not burning, which
     * the client mixins do for every entity drawn and for the player each frame.
     */
    public static boolean isSoul(Entity entity) {
        // A null entity never marks or unmarks anything and always yields false.
        if (entity != null && entity.m_6060_()) {
            if (inSoulSource(entity)) {
                // The mark is added before the lookup, so an entity touching a source counts as
                // soul on that same call.
                SOUL_ENTITIES.add(entity);
            }
            return SOUL_ENTITIES.contains(entity);
        }
        if (entity != null) {
            // The mark clears on the first call where m_6060_ is false, so a later burn starts
            // unmarked until a source is touched again.
            SOUL_ENTITIES.remove(entity);
        }
        return false;
    }

    // Ichor at the feet or eyes, or a matching block anywhere inside the bounding box.
    private static boolean inSoulSource(Entity entity) {
        Level level = entity.m_9236_();
        FlowingFluid ichor = Mcd2TheSiftDimensionModFluids.ICHOR.get();
        // Feet and eye blocks are checked first; the box scan runs only if neither holds ichor.
        if (!level.m_6425_(entity.m_20183_()).m_76152_().m_6212_(ichor)
                && !level.m_6425_(BlockPos.m_274446_(entity.m_146892_())).m_76152_().m_6212_(ichor)) {
            AABB box = entity.m_20191_();
            // The max corner is pulled in by 0.001 so a box ending exactly on a block edge, e.g.
            // maxY 65.0, does not scan the block at y 65.
            for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_),
                    BlockPos.m_274561_(box.f_82291_ - 0.001, box.f_82292_ - 0.001, box.f_82293_ - 0.001))) {
                if (level.m_8055_(pos).m_60713_(Blocks.f_50084_)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Swaps the two vanilla fire sprites for the soul fire ones while active is set.
    public static Material pick(Material vanilla, Material fire0, Material fire1) {
        if (!active) {
            return vanilla;
        }
        // Compared by reference, so only the exact instances passed as fire0 and fire1 are
        // swapped.
        if (vanilla == fire0) {
            return SOUL_FIRE_0;
        }
        if (vanilla == fire1) {
            return SOUL_FIRE_1;
        }
        return vanilla;
    }
}
