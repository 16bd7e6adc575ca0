/*
 * Moves a straight-flying bolt and, on the server, hurts the first player it touches, then removes
 * itself. shoot places the bolt at a point, stores its damage and owner, sets its motion from the
 * direction and SPEED, and adds it to the world. From then on the override of m_8119_ does all the
 * work. On each call it moves the bolt, emits one trail particle, and then checks in turn for a
 * nearby player, terrain contact and age. It stops at the first check that removes the bolt.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SculkMonstrosityProjectileEntity extends Entity {
    /**
     * The bolt is removed once f_19797_ exceeds this value, so at the latest on the call where
     * that count is 51.
     */
    private static final int MAX_LIFE_TICKS = 50;
    /**
     * shoot passes the direction through m_82541_ and then scales it by this value, so it sets the
     * length of the motion applied on each call.
     */
    private static final double SPEED = 1.0;

    /**
     * This is only a default. shoot always overwrites it with its own damage argument.
     */
    private float damage = 8.0f;
    /**
     * The owner only decides which damage source is built on a hit. When it is null, m_269264_ is
     * used instead of m_269333_(owner).
     */
    @Nullable
    private LivingEntity owner;

    public SculkMonstrosityProjectileEntity(EntityType<? extends SculkMonstrosityProjectileEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = false;
    }

    /**
     * The caller supplies the position, direction, damage and owner. The bolt is added to the
     * world before it is returned, so the caller gets an entity that is already live.
     */
    public static SculkMonstrosityProjectileEntity shoot(Level world, Vec3 origin, Vec3 direction, float damage,
            @Nullable LivingEntity owner) {
        SculkMonstrosityProjectileEntity bolt = new SculkMonstrosityProjectileEntity(
                Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY_PROJECTILE.get(), world);
        bolt.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
        bolt.damage = damage;
        bolt.owner = owner;
        bolt.m_20256_(direction.m_82541_().m_82490_(SPEED));
        world.m_7967_(bolt);
        return bolt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Vec3 motion = this.m_20184_();
        // Movement runs before the side check, so both sides advance the bolt, while everything
        // that follows is server-only.
        this.m_6478_(MoverType.SELF, motion);

        Vec3 pos = this.m_20182_();
        // The early return keeps the hit test, the sound, the knockback and the removal on the
        // server side only.
        if (this.m_9236_().m_5776_()) {
            return;
        }

        // Server-side trail particle.
        if (this.m_9236_() instanceof ServerLevel server) {
            server.m_8767_(ParticleTypes.f_235898_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }

        // Check for collision with players.
        var targets = this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(0.6),
                LivingEntity::m_6084_);
        // Only the first player from the iterator is hit, even when several are inside the box
        // grown by 0.6. The bolt is removed whether or not the damage call accepts the hit.
        if (!targets.isEmpty()) {
            Player target = targets.iterator().next();
            DamageSource source = owner != null ? this.m_269291_().m_269333_(owner) : this.m_269291_().m_269264_();
            // The sound and the knockback follow only when m_6469_ returns true. A rejected hit
            // still uses up the bolt, silently.
            if (target.m_6469_(source, damage)) {
                // SiftSounds.mob may return null, so a built-in sound is used as a fallback.
                SoundEvent hit = SiftSounds.mob("mob.sculk_monstrosity.sculkm_projectile_explode");
                this.m_9236_().m_5594_(null, this.m_20183_(), hit != null ? hit : SoundEvents.f_11686_,
                        SoundSource.HOSTILE, 1.2f, 1.0f);
                    // The push uses the bolt's x and z offsets from the target with a strength of
                    // 0.4, so the vertical offset plays no part.
                    target.m_147240_(0.4, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
            }

            this.m_146870_();
            return;
        }

        // Any terrain contact flagged by the move above ends the bolt without damage or sound.
        if (this.f_19862_ || this.f_19863_) {
            // If it hits terrain, just vanish.
            this.m_146870_();
            return;
        }

        // This check runs only when neither a hit nor terrain removed the bolt earlier in the same
        // call.
        if (this.f_19797_ > MAX_LIFE_TICKS) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }
}
