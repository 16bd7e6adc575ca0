// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown or shot entity with an owner (kept by UUID and looked up in the level when needed). Hits are dispatched
 * by {@link #onHit} to {@link #m_5790_} (entity) and {@link #m_8060_} (block).
 */
public abstract class Projectile extends net.minecraft.world.entity.Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    public Entity getOwner() {
        if (cachedOwner != null && !cachedOwner.isRemoved()) {
            return cachedOwner;
        }
        if (ownerUUID != null && m_9236_() != null) {
            for (Entity entity : m_9236_().allEntities()) {
                if (ownerUUID.equals(entity.m_20148_()) && !entity.isRemoved()) {
                    cachedOwner = entity;
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * shoot: sets the motion to the direction (normalised, spread by inaccuracy with the entity's random) times
     * the velocity, and turns the entity to face it.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        dir = dir.m_82520_(m_217043_().nextGaussian() * 0.0075 * inaccuracy,
                m_217043_().nextGaussian() * 0.0075 * inaccuracy,
                m_217043_().nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(dir);
        faceMotion(dir);
    }

    /** Turns the entity to face along the motion. */
    protected void faceMotion(Vec3 motion) {
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        if (horizontal > 1.0E-7 || Math.abs(motion.f_82480_) > 1.0E-7) {
            m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0 / Math.PI)));
            m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180.0 / Math.PI)));
        }
    }

    /**
     * canHitEntity: whether the projectile may hit the entity: alive, not removed, and not its owner while it is
     * still inside the owner's box after launch.
     */
    protected boolean m_5603_(Entity target) {
        if (target == null || !target.m_6084_() || target == this) {
            return false;
        }
        Entity owner = getOwner();
        if (owner != null && target == owner && !leftOwner) {
            return false;
        }
        return true;
    }

    /** Dispatches a hit to the entity or block handler. */
    protected void onHit(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity. */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock. */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    public void tick() {
        if (!leftOwner) {
            Entity owner = getOwner();
            leftOwner = owner == null || !owner.m_20191_().m_82381_(m_20191_());
        }
        super.tick();
    }
}
