/*
 * A straight-flying projectile that damages the first live player it overlaps and then removes
 * itself. shoot builds the spike, places it, sets its damage, owner and motion, and adds it to the
 * world in one call. After that, each m_8119_ call moves it by its motion. While m_5776_ is false,
 * each call then emits a particle, checks for players, checks for block contact and finally ages
 * the spike. damage and owner are held only in memory, because both CompoundTag overrides read and
 * write nothing: a reloaded spike has the default 7 damage and no owner.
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

public class DartbackSpikeEntity extends Entity {
    /**
     * Counted in m_8119_ calls while m_5776_ is false. Because the check is ++age > 40, age
     * reaches 41 on the 41st call, and that call removes the spike.
     */
    private static final int MAX_LIFE_TICKS = 40;
    private static final double SPEED = 0.9d;

    private float damage = 7.0f;
    @Nullable private LivingEntity owner;
    private int age;

    public DartbackSpikeEntity(EntityType<? extends DartbackSpikeEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = false;
    }

    public static DartbackSpikeEntity shoot(Level world, Vec3 origin, Vec3 direction, float damage, @Nullable LivingEntity owner) {
        DartbackSpikeEntity spike = new DartbackSpikeEntity(Mcd2TheSiftDimensionModEntities.DARTBACK_SPIKE.get(), world);
        spike.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
        spike.damage = damage;
        spike.owner = owner;
        // The motion comes only from direction, after m_82541_, scaled by SPEED, so the
        // direction's own length does not set how fast the spike flies.
        spike.m_20256_(direction.m_82541_().m_82490_(SPEED));
        world.m_7967_(spike);
        return spike;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 pos = m_20182_();
        if (!m_9236_().m_5776_()) {
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.0d, 0.0d, 0.0d, 0.0d);
            }
            for (Player player : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(0.5d), LivingEntity::m_6084_)) {
                // With an owner the source comes from m_269333_(owner), otherwise from m_269264_.
                // A reloaded spike always takes the second path.
                DamageSource source = owner != null ? m_269291_().m_269333_(owner) : m_269291_().m_269264_();
                // Sound and knockback need m_6469_ to return true, but the spike is removed either
                // way, so a rejected hit still uses it up.
                if (player.m_6469_(source, damage)) {
                    SoundEvent sound = SiftSounds.mob("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_projectileimpact");
                    // Falls back to a built-in sound when SiftSounds.mob finds nothing for the
                    // key.
                    m_9236_().m_5594_(null, m_20183_(), sound != null ? sound : SoundEvents.f_11686_, SoundSource.HOSTILE, 1.2f, 1.0f);
                    // Knockback of strength 0.4 along the x and z offset from the player to the
                    // spike.
                    player.m_147240_(0.4d, m_20185_() - player.m_20185_(), m_20189_() - player.m_20189_());
                }
                // Returning inside the loop means only the first player found is handled, even
                // when several overlap the box widened by 0.5.
                m_146870_();
                return;
            }
            // Block contact is checked after the player check, so a player reached on the same
            // call as a wall still takes the hit.
            if (f_19862_ || f_19863_) {
                m_146870_();
                return;
            }
            if (++age > MAX_LIFE_TICKS) {
                m_146870_();
            }
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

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
