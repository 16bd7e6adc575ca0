package net.mcreator.mcd2_the_sift_dimension.entity;

import java.util.ArrayDeque;
import java.util.Deque;

import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulMergeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulWanderGoal;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Small flying soul. Keeps a client-side trail of tail positions, is immune
 * to projectiles and several environmental damage types, and cannot be
 * pushed.
 */
public class TheSoulEntity extends PathfinderMob {

    // Number of trail samples kept on the client.
    private static final int TRAIL_LENGTH = 10;

    // Height of the model anchor above the entity position, and half the
    // model length along the flight direction (anchor to tail).
    public static final double MODEL_ANCHOR_HEIGHT = 0.71875;
    /**
     * The tail anchor sits this far behind the model anchor, opposite flightDir.
     */
    public static final double MODEL_HALF_LENGTH = 0.21875;

    // Flight direction — smoothed from movement, in world space.
    public Vec3 flightDir = new Vec3(0, 0, 1);

    // Client-side tail positions, oldest first.
    public final Deque<Vec3> trailPositions = new ArrayDeque<>(TRAIL_LENGTH);

    public TheSoulEntity(EntityType<TheSoulEntity> entityType, Level world) {
        super(entityType, world);
        f_21364_ = 0;
        m_21557_(false);
        f_21342_ = new FlyingMoveControl(this, 10, true);
        m_20242_(true);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingPathNavigation = new FlyingPathNavigation(this, level);
        flyingPathNavigation.m_26440_(false);
        flyingPathNavigation.m_7008_(true);
        flyingPathNavigation.m_26443_(true);
        return flyingPathNavigation;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new SoulMergeGoal(this));
        this.f_21345_.m_25352_(2, new SoulWanderGoal(this));
        // Targets nearby monsters.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // Removing before adding keeps the deque at no more than TRAIL_LENGTH (10) entries.
            if (trailPositions.size() >= TRAIL_LENGTH) {
                trailPositions.removeFirst();
            }
            // Blend the movement since last tick into the flight direction,
            // then record the current tail anchor.
            Vec3 moved = m_20182_().m_82492_(f_19854_, f_19855_, f_19856_);
            // Near-zero movement is not normalized; while hovering the previous direction is kept.
            if (moved.m_82556_() > 1e-5) {
                // Blends 40% toward the new heading, then renormalizes. For example, from (0,0,1)
                // moving along +x gives (0.4,0,0.6), or about (0.55,0,0.83) after normalizing.
                flightDir = flightDir.m_165921_(moved.m_82541_(), 0.4).m_82541_();
            }
            // A partial tick of 1.0 records the position at the end of this tick.
            trailPositions.addLast(getTailAnchor(1.0F));
        }
    }

    public Vec3 getTailAnchor(float partialTick) {
        return getModelAnchor(partialTick).m_82546_(flightDir.m_82490_(MODEL_HALF_LENGTH));
    }

    public Vec3 getModelAnchor(float partialTick) {
        return m_20318_(partialTick).m_82520_(0.0, MODEL_ANCHOR_HEIGHT, 0.0);
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Immune to projectiles and to the damage types listed below.
        if (damagesource.m_7640_() instanceof Projectile) {
            return false;
        }
        if (damagesource.m_276093_(DamageTypes.f_268671_) || damagesource.m_276093_(DamageTypes.f_268585_)
                || damagesource.m_276093_(DamageTypes.f_268722_) || damagesource.m_276093_(DamageTypes.f_268450_)
                || damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_)
                || damagesource.m_276093_(DamageTypes.f_268714_) || damagesource.m_276093_(DamageTypes.f_268526_)
                || damagesource.m_276093_(DamageTypes.f_268482_)) {
            return false;
        }
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_6128_() { return true; }

    @Override
    public boolean m_6094_() { return false; }

    @Override
    protected void m_7324_(Entity entity) {}

    @Override
    protected void m_6138_() {}

    public static void init(final SpawnPlacementRegisterEvent event) {
        // Intentionally empty — no natural spawn placement is registered.
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22280_, 0.4);
        // With max health 1.0, one hit of 1 or more that gets past m_6469_ is lethal.
        builder = builder.m_22268_(Attributes.f_22276_, 1.0);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0);
        builder = builder.m_22268_(Attributes.f_22281_, 0.0);
        builder = builder.m_22268_(Attributes.f_22277_, 32.0);
        return builder;
    }
}
