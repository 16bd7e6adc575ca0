// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Explosion.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A plain explosion: entities within twice the radius are pushed away (harder the closer they
 * stand) and hurt by the level's hook; unless the interaction is NONE, every breakable block
 * within the radius is removed.
 */
public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final Level.ExplosionInteraction interaction;
    private final List<BlockPos> blown = new ArrayList<>();
    private final List<Entity> hit = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire,
            Level.ExplosionInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    public Entity source() {
        return source;
    }

    public Vec3 center() {
        return new Vec3(x, y, z);
    }

    public float radius() {
        return radius;
    }

    public Level.ExplosionInteraction interaction() {
        return interaction;
    }

    /** Runs the explosion once. */
    public void explode() {
        if (level.m_5776_()) {
            return;
        }
        double reach = radius * 2.0;
        AABB area = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity e : level.m_6249_(source, area, e -> true)) {
            double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > reach) {
                continue;
            }
            double impact = 1.0 - dist / reach;
            hit.add(e);
            // Unlike the game, this damage ignores line of sight: no exposure factor scales it or
            // the knockback below.
            level.onExplosionHit(this, e, (float) (impact * radius * 4.0));
            if (dist > 1.0E-4) {
                e.m_20256_(e.m_20184_().m_82520_(dx / dist * impact, dy / dist * impact, dz / dist * impact));
            }
        }
        if (interaction == Level.ExplosionInteraction.NONE
                || (interaction == Level.ExplosionInteraction.MOB && !level.m_46469_().m_46207_(GameRules.MOB_GRIEFING))) {
            return;
        }
        int r = (int) Math.ceil(radius);
        int cx = (int) Math.floor(x), cy = (int) Math.floor(y), cz = (int) Math.floor(z);
        double r2 = (double) radius * radius;
        for (int ix = -r; ix <= r; ix++) {
            for (int iy = -r; iy <= r; iy++) {
                for (int iz = -r; iz <= r; iz++) {
                    BlockPos pos = new BlockPos(cx + ix, cy + iy, cz + iz);
                    double bx = pos.m_123341_() + 0.5 - x, by = pos.m_123342_() + 0.5 - y, bz = pos.m_123343_() + 0.5 - z;
                    if (bx * bx + by * by + bz * bz > r2) {
                        continue;
                    }
                    BlockState state = level.m_8055_(pos);
                    // Any breakable block goes, whatever its blast resistance, while the game's
                    // rays weaken through resistant blocks.
                    if (state.m_60795_() || state.m_60800_(level, pos) < 0.0F) {
                        continue;
                    }
                    // Blocks become air without drops and the fire flag is never read, whereas the
                    // game drops loot and can start fires.
                    level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
                    blown.add(pos);
                }
            }
        }
    }
}
