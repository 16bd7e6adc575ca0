/*
 * Defines a mob that shoots at targets, damages players by touch and explodes harmlessly to blocks
 * on death. A synced integer, ANIM, carries its animation: -1 idle, 0 walking and 1 shooting. On
 * the server, m_6504_ fires a ShotYellowEntity and holds ANIM at 1 for 15 ticks; after that,
 * m_8107_ picks 0 or -1 from its motion. On clients, m_7350_ starts the matching AnimationState,
 * and m_8119_ loops the walk every 0.5 s and stops the shot after 0.75 s. The touch damage shares
 * m_8107_ with the animation logic, throttled by contactCooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class YellowSomethingEntity extends PathfinderMob implements RangedAttackMob, MobModelAnimatable {

    /**
     * Synced animation id read by m_7350_ on clients and mapped to model animation names by
     * getDesiredAnimation.
     */
    public static final EntityDataAccessor<Integer> ANIM =
            SynchedEntityData.m_135353_(YellowSomethingEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();

    /**
     * Cached copy of ANIM so setActiveAnimation writes only on a change, and getDesiredAnimation
     * can read it on either side.
     */
    private int activeAnim = -1;
    /**
     * Server-side countdown that holds the shooting animation; while it is above zero, the
     * walk/idle choice is skipped.
     */
    private int shootAnimTicks = 0;

    // Contact damage tuning
    private static final double CONTACT_RANGE = 1.0;           // how close to deal touch damage
    private static final int CONTACT_DAMAGE_COOLDOWN_TICKS = 20; // 1s between hits
    private static final float CONTACT_DAMAGE = 3.0F;          // damage per touch

    /**
     * Ticks left before the next touch attempt. It is set only after a hit lands, so a tick with
     * no valid victim retries on the next one.
     */
    private int contactCooldown;

    public YellowSomethingEntity(EntityType<YellowSomethingEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 1;
        m_21557_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at -1, the idle value, matching activeAnim's initial value.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Run if panicked
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25));
        // Ranged attack
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 30, 8.0f));
        // Mob's own walk goal
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // The shot is created before the animation switch. The animation part is limited to the
        // server, where ANIM can be written.
        ShotYellowEntity.shoot(this, target);
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(1);
            // Math.max(1, 15) is always 15: 15 ticks at 20 per second is 0.75 s, the same span
            // after which the client stops animationState1.
            shootAnimTicks = Math.max(1, 15);
        }
    }

    private void setActiveAnimation(int type) {
        if (this.activeAnim == type) return;
        this.f_19804_.m_135381_(ANIM, type);
        this.activeAnim = type;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            if (shootAnimTicks > 0) {
                shootAnimTicks--;
            } else {
                // A movement measure above 0.0004 counts as walking (0); anything slower sets idle
                // (-1). Both go through setActiveAnimation, so there is no write while the state
                // holds.
                boolean moving = this.m_20184_().m_165925_() > 0.0004D;
                setActiveAnimation(moving ? 0 : -1);
            }
            if (contactCooldown > 0) {
                contactCooldown--;
            } else {
                // Takes players whose boxes meet this mob's box grown by CONTACT_RANGE (1.0) on
                // each side.
                java.util.List<Player> nearby = this.m_9236_().m_45976_(
                        Player.class,
                        this.m_20191_().m_82400_(CONTACT_RANGE));
                for (Player victim : nearby) {
                    // Players for which m_5833_ or m_7500_ is true are passed over and never start
                    // the cooldown.
                    if (victim.m_5833_() || victim.m_7500_())
                        continue;
                    // Only a hit the victim accepts counts. For example, a hit that lands sets the
                    // cooldown to 20 ticks, plays the sound and stops the loop, so at most one
                    // player is hurt per second.
                    if (victim.m_6469_(this.m_269291_().m_269333_(this), CONTACT_DAMAGE)) {
                        contactCooldown = CONTACT_DAMAGE_COOLDOWN_TICKS;
                        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12295_, SoundSource.HOSTILE, 1.0f, 1.0f);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        if (!this.m_9236_().m_5776_()) {
            // Explosion of power 1.2 centred at half the mob's height, with no fire.
            // ExplosionInteraction.NONE leaves blocks intact, and it happens before super so the
            // mob is still in place.
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20227_(0.5), this.m_20189_(), 1.2f, false, net.minecraft.world.level.Level.ExplosionInteraction.NONE);
        }
        super.m_6667_(damageSource);
    }

    @Override
    public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> key) {
        // Clients react only to ANIM. Both states are stopped before the match, so at most one
        // runs; -1 falls to the empty default and leaves both stopped.
        if (ANIM.equals(key)) {
            activeAnim = this.f_19804_.m_135370_(ANIM);
            animationState0.m_216973_();
            animationState1.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> animationState0.m_216977_(this.f_19797_);
                case 1 -> animationState1.m_216977_(this.f_19797_);
                default -> {
                }
            }
        }
        super.m_7350_(key);
    }

    @Override
    public SoundEvent m_7975_(DamageSource damagesource) {
        SoundEvent custom = net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.mob("mob.pufflet.pufflet_stage1_hurt");
        return custom != null ? custom : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        // Unlike the hurt sound, death always uses the generic registry sound with no mod lookup.
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                float currentTime = this.animationState0.m_216981_()/1000f;
                // The walk loops by restarting after 0.5 s. The shot state is stopped after 0.75 s
                // instead, so it plays once even if ANIM stays at 1.
                if (currentTime >= 0.5f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
            if (this.animationState1.m_216984_()) {
                float currentTime = this.animationState1.m_216981_()/1000f;
                if (currentTime >= 0.75f)
                    this.animationState1.m_216973_();
            }
        }
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader world) {
        // Every position scores 0, so no block is preferred when picking wander targets.
        return 0;
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        event.register(Mcd2TheSiftDimensionModEntities.YELLOW_SOMETHING.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Same rule as the lambda registered in init, exposed as a static method with the matching
        // signature.
        return Mob.m_217057_(entityType, world, reason, pos, random);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:yellow_something");
    }

    @Override
    public String getDesiredAnimation() {
        // Maps the cached id to model animation names. Idle (-1) or any unknown value returns
        // null, so no named animation is requested.
        return switch (activeAnim) {
            case 0 -> "Pufflet_Walk_Stage1";
            case 1 -> "Pufflet_Bump_Stage2";
            default -> null;
        };
    }

    public boolean m_213854_() {
        return true;
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Five base values on the Mob.m_21552_ builder, including 4.0 and 12.0. The builder is
        // returned unbuilt for registration to finish.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22276_, 4.0)
                .m_22268_(Attributes.f_22284_, 0.0)
                .m_22268_(Attributes.f_22281_, 1.0)
                .m_22268_(Attributes.f_22277_, 12.0);
    }


}
