// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * The client's copy of one dimension. There is no network here: the host (or a test) fills it
 * with the blocks and entities the player should see. Particles added here go to the client's
 * particle engine.
 */
public class ClientLevel extends Level {
    private final ClientChunkCache chunkSource = new ClientChunkCache(this);

    public ClientLevel(ResourceKey<Level> dimension, DimensionType type, long seed) {
        super(dimension, type, true, new GameRules(), seed);
    }

    /** getChunkSource. */
    public ClientChunkCache m_7726_() {
        return chunkSource;
    }

    /** entitiesForRendering. */
    public Iterable<Entity> m_104735_() {
        return allEntities();
    }

    /** getEntity: by number, or null. */
    public Entity m_6815_(int id) {
        for (Entity entity : allEntities()) {
            if (entity.m_19879_() == id) {
                return entity;
            }
        }
        return null;
    }

    /**
     * getStarBrightness: 0 while the sun is well up, rising to 0.5 at midnight (from the time of
     * day, so a mixin on the dimension's time of day moves it too).
     */
    public float m_104811_(float partialTick) {
        float sun = Mth.m_14089_(getTimeOfDay(partialTick) * ((float) Math.PI * 2F));
        return 0.5F * Mth.m_14036_(0.5F - sun * 2.0F, 0.0F, 1.0F);
    }

    /** addParticle: recorded, and made by the particle engine from its registered provider. */
    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) {
        super.m_7106_(type, x, y, z, vx, vy, vz);
        Minecraft.m_91087_().f_91061_.createParticle(type, this, x, y, z, vx, vy, vz);
    }
}
