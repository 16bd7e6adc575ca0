// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/** An entity's width (in x and z) and height; "fixed" sizes do not change when scaled. */
public class EntityDimensions {
    public final float width;
    public final float height;
    public final boolean fixed;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.width = width;
        this.height = height;
        this.fixed = fixed;
    }

    /** scalable. */
    public static EntityDimensions m_20398_(float width, float height) {
        return new EntityDimensions(width, height, false);
    }

    public static EntityDimensions fixed(float width, float height) {
        return new EntityDimensions(width, height, true);
    }

    /** scale: both sides times the factor (a fixed size stays as it is). */
    public EntityDimensions m_20388_(float factor) {
        return scale(factor, factor);
    }

    public EntityDimensions scale(float widthFactor, float heightFactor) {
        if (fixed || (widthFactor == 1.0F && heightFactor == 1.0F)) {
            return this;
        }
        return m_20398_(width * widthFactor, height * heightFactor);
    }

    /** The box of this size standing with its bottom centre at the point. */
    public AABB makeBoundingBox(double x, double y, double z) {
        double half = width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + height, z + half);
    }

    @Override
    public String toString() {
        return "EntityDimensions w=" + width + ", h=" + height + ", fixed=" + fixed;
    }
}
