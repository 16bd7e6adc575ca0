// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HitResult.
package net.minecraft.world.phys;

/** Where a ray or a projectile hit something, or missed. */
public abstract class HitResult {
    private final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    /** getLocation: the point hit (or the end of the ray for a miss). */
    public Vec3 m_82450_() {
        return location;
    }

    /** getType. */
    public abstract Type m_6662_();

    public enum Type {
        MISS, BLOCK, ENTITY;
    }
}
