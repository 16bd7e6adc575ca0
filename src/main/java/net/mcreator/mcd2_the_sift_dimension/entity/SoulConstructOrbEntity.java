/*
 * Moves a damaging projectile by a fixed velocity each tick; shoot builds it, places it at the
 * origin and adds it to the world. On the server it leaves one trail particle per tick. It also
 * hurts the first living player whose box overlaps its own box grown by 0.6, then removes itself.
 * It is also removed on a block collision or after 60 ticks. Damage and owner are not saved, so a
 * reloaded orb deals 8 damage and has no owner.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Proyectil de orbe del Soul Construct.
 *
 * <p>
 * El orbe vuela en línea recta y se descarta al chocar o al expirar. Hace daño a un
 * único jugador al impactar.
 */
public class SoulConstructOrbEntity extends Entity {
    /**
     * Removal happens once the tick count exceeds 60, that is on tick 61, about 3 s.
     */
    private static final int MAX_LIFE_TICKS = 60;
    private static final double SPEED = 0.8D;

    private float damage = 8f;
    @Nullable
    private LivingEntity owner;

    public SoulConstructOrbEntity(EntityType<? extends SoulConstructOrbEntity> type, Level world) {
        super(type, world);
        // Keeps block collision on, so the collision flags checked in tick can be set.
        this.f_19794_ = false;
    }

    /**
     * Lanza un orbe desde {@code origin} a través de {@code direction} con un daño de
     * {@code damage}.
     */
    public static SoulConstructOrbEntity shoot(Level world, Vec3 origin, Vec3 direction, float damage,
            @Nullable LivingEntity owner) {
        SoulConstructOrbEntity orb = new SoulConstructOrbEntity(Mcd2TheSiftDimensionModEntities.SOUL_CONSTRUCT_ORB.get(),
                world);
        orb.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
        orb.damage = damage;
        orb.owner = owner;
        // Example: direction (3,0,4) normalizes to (0.6,0,0.8) and at speed 0.8 becomes
        // (0.48,0,0.64) blocks per tick.
        orb.m_20256_(direction.m_82541_().m_82490_(SPEED));
        world.m_7967_(orb);
        return orb;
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

    /**
     * Players cannot pick this entity with the cursor, and it cannot be pushed.
     */
    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Moves first, so the hit test and collision flags below reflect the new position.
        this.m_6478_(MoverType.SELF, this.m_20184_());

        Vec3 pos = this.m_20182_();
        // Clients only move the orb; damage and removal are decided on the server.
        if (this.m_9236_().m_5776_())
            return;
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1,
                    0, 0, 0, 0);
        }

        // Daño directo al primer jugador que atraviesa -> luego se disipa.
        for (Player target : this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(0.6D),
                LivingEntity::m_6084_)) {
            // Damage counts as a mob attack by the owner when there is one; otherwise a generic
            // source is used.
            DamageSource ds = this.owner != null ? this.m_269291_().m_269333_(this.owner) : this.m_269291_().m_269264_();
            // When hurt returns false, for example during invulnerability, no sound or knockback
            // follows, but the orb is still removed.
            if (target.m_6469_(ds, this.damage)) {
                net.minecraft.sounds.SoundEvent impact = net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds
                        .mob("mob.soul_construct.soulconstruct_orbstorm_endloop");
                // A vanilla sound stands in when the named sound is null.
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        impact != null ? impact : net.minecraft.sounds.SoundEvents.f_11686_,
                        net.minecraft.sounds.SoundSource.HOSTILE, 1.2f, 0.9f);
                // Knockback strength 0.3, pushing the player away from the orb along the x and z
                // offsets between them.
                target.m_147240_(0.3D, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
            }
            // Only the first player in the list is handled before the orb is removed.
            this.m_146870_();
            return;
        }

        // Se disipa al chocar (o al expirar).
        if (this.f_19862_ || this.f_19863_ || this.f_19797_ > MAX_LIFE_TICKS) {
            this.m_146870_();
        }
    }
}
