// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow. Each tick in flight it traces its motion: the first entity it may hit along the way (else the first
 * block) is hit; then it moves, slows by 1% and falls 0.05 blocks per tick per tick (unless it has no gravity).
 * An entity hit deals ceil(speed x base damage) (critical arrows add a random bonus up to half that plus 1),
 * pushes by the knockback level, sticks one more arrow in a living target, runs {@link #m_7761_} and removes the
 * arrow; a refused hit bounces it back. A block hit sticks it in the ground (where it stays for 1200 ticks).
 * A player with an empty inventory slot picks up a grounded arrow that allows pickup.
 */
public abstract class AbstractArrow extends net.minecraft.world.entity.projectile.Projectile {
    public static final double GRAVITY = 0.05;
    public static final int GROUND_LIFETIME = 1200;
    /** inGround: whether the arrow is stuck in a block. */
    protected boolean f_36703_;
    protected int inGroundTime;
    private double baseDamage = 2.0;
    private int knockback;
    private boolean critArrow;
    private int life;
    public Pickup pickup = Pickup.DISALLOWED;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, net.minecraft.world.level.Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, net.minecraft.world.level.Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
        if (shooter instanceof Player) {
            pickup = Pickup.ALLOWED;
        }
    }

    /** setBaseDamage. */
    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    /** setKnockback. */
    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    /** setCritArrow. */
    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    /** getPickupItem: the stack a player gets when picking the arrow up. */
    protected abstract ItemStack m_7941_();

    /** doPostHurtEffects: extra work after the arrow has hurt a living target. */
    protected void m_7761_(LivingEntity target) {
    }

    /** Sets the base damage for a mob's shot: 2 plus up to 0.25 x difficulty, plus the distance factor. */
    public void setEnchantmentEffectsFromEntity(LivingEntity shooter, float distanceFactor) {
        m_36781_(distanceFactor * 2.0 + m_217043_().nextGaussian() * 0.25 + m_9236_().m_46791_().m_19028_() * 0.11);
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved()) {
            return;
        }
        if (f_36703_) {
            inGroundTime++;
            tickInGround();
            return;
        }
        inGroundTime = 0;
        Vec3 start = m_20182_();
        Vec3 motion = m_20184_();
        Vec3 end = start.m_82549_(motion);
        HitResult hit = m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) {
            end = hit.m_82450_();
        }
        if (!m_9236_().m_5776_()) {
            AABB area = m_20191_().m_82369_(motion).m_82400_(1.0);
            EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(m_9236_(), this, start, end, area, this::m_5603_);
            if (entityHit != null) {
                hit = entityHit;
            }
            if (hit.m_6662_() != HitResult.Type.MISS) {
                onHit(hit);
            }
        }
        if (isRemoved() || f_36703_) {
            return;
        }
        motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        faceMotion(motion);
        double vy = motion.f_82480_ * 0.99;
        if (!isNoGravity()) {
            vy -= GRAVITY;
        }
        m_20334_(motion.f_82479_ * 0.99, vy, motion.f_82481_ * 0.99);
    }

    /** A stuck arrow waits to be picked up and disappears after {@link #GROUND_LIFETIME} ticks. */
    protected void tickInGround() {
        if (m_9236_().m_5776_()) {
            return;
        }
        if (++life >= GROUND_LIFETIME) {
            m_146870_();
            return;
        }
        if (pickup == Pickup.ALLOWED && inGroundTime > 7) {
            for (Player player : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(1.0), Entity::m_6084_)) {
                ItemStack stack = m_7941_();
                if (stack != null && player.m_150109_().m_36054_(stack.m_41777_())) {
                    m_146870_();
                    return;
                }
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.getEntity();
        double speed = m_20184_().m_82553_();
        int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        if (critArrow) {
            damage = (int) Math.min((long) m_217043_().m_188503_(damage / 2 + 2) + damage, Integer.MAX_VALUE);
        }
        Entity owner = getOwner();
        DamageSource source = m_269291_().arrow(this, owner != null ? owner : this);
        if (target.m_6469_(source, damage)) {
            if (target instanceof LivingEntity living) {
                if (!m_9236_().m_5776_()) {
                    living.m_21317_(living.m_21234_() + 1);
                }
                if (knockback > 0) {
                    Vec3 push = m_20184_().m_82542_(1.0, 0.0, 1.0);
                    if (push.m_82556_() > 1.0E-7) {
                        push = push.m_82541_().m_82490_(knockback * 0.6);
                        living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
                    }
                }
                m_7761_(living);
            }
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1));
            m_146922_(m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 at = result.m_82450_();
        Vec3 motion = m_20184_();
        Vec3 back = motion.m_82556_() > 1.0E-7 ? motion.m_82541_().m_82490_(0.05) : Vec3.f_82478_;
        m_6034_(at.f_82479_ - back.f_82479_, at.f_82480_ - back.f_82480_, at.f_82481_ - back.f_82481_);
        m_20334_(0.0, 0.0, 0.0);
        f_36703_ = true;
        critArrow = false;
    }

    /** Who may pick the arrow up. */
    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY;
    }
}
