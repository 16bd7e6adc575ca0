/*
 * Defines a jumping monster that closes in on players and signals its animation to an external
 * model renderer through a synced ANIM integer. On the server, playJumpAnimation sets ANIM to 1
 * and starts a short countdown. When the countdown ends, the m_8107_ override returns ANIM to walk
 * (0) or idle (-1) based on motion. When ANIM changes, m_7350_ copies it into activeAnim and
 * restarts the matching AnimationState, and getDesiredAnimation turns activeAnim into a clip name.
 * The client branch of m_8119_ loops the walk state and stops the jump state after a fixed elapsed
 * value.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkSquisherJumpGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SculkSquisherEntity extends Monster implements MobModelAnimatable {
    /**
     * The index uses -1 for idle, 0 for walk and 1 for jump. It changes only through
     * setActiveAnimation, which runs on the server, and starts at -1 from m_8097_.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.<Integer>m_135353_(SculkSquisherEntity.class,
            EntityDataSerializers.f_135028_);
    /**
     * animationState0 is restarted for ANIM 0 and animationState1 for ANIM 1, and both are stopped
     * on every ANIM change.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();

    // Runtime state (for JsonMobReader)
    private int activeAnim = -1; // -1 = idle
    /**
     * This server-side countdown is set by playJumpAnimation. While it is positive, the
     * walk-or-idle choice based on motion is paused.
     */
    private int jumpAnimTicks = 0;

    public SculkSquisherEntity(EntityType<SculkSquisherEntity> type, Level world) {
        super(type, world);
        f_21364_ = 4;
        m_21557_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A newly built or reloaded squisher reports idle until the first call of m_8107_ on the
        // server.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    public float m_5610_(BlockPos pos, LevelReader world) {
        return 0;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The jump goal outranks moving toward the target. MoveTowardsTargetGoal receives the
        // arguments 1 and 6, and targeting prefers whoever hurt the mob over the nearest player.
        this.f_21345_.m_25352_(1, new SculkSquisherJumpGoal(this));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 1, 6));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    public void playJumpAnimation() {
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(1);
            // Math.max(1, 7) always gives 7, so the jump index holds for 7 calls of m_8107_ and
            // the 8th call re-checks motion.
            jumpAnimTicks = Math.max(1, 7);
        }
    }

    private void setActiveAnimation(int index) {
        // Returning early when the index is unchanged avoids a synced write on every call while
        // the entity keeps walking or idling.
        if (this.activeAnim == index) {
            return;
        }
        this.f_19804_.m_135381_(ANIM, index);
        this.activeAnim = index;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            // The spawn sound plays once, on the call where f_19797_ is 1, and only if
            // SiftSounds.mob returns a sound.
            if (this.f_19797_ == 1) {
                SoundEvent spawn = SiftSounds.mob("mob.ranged_scavenger.ranged_scavenger_spawn");
                if (spawn != null) {
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawn,
                            this.m_5720_(), 1.0F, 1.0F);
                }
            }

            // Local timer for the jump animation
            if (jumpAnimTicks > 0) {
                jumpAnimTicks--;
            } else {
                // The same 0.0004 threshold on m_165925_ of the motion separates walk (0) from
                // idle (-1).
                boolean walking = this.m_20184_().m_165925_() > 0.0004;
                setActiveAnimation(walking ? 0 : -1);
            }
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Only an ANIM change restarts a state here. Other accessors go straight to the
        // superclass.
        if (ANIM.equals(data)) {
            this.activeAnim = this.f_19804_.m_135370_(ANIM);
            this.animationState0.m_216973_();
            this.animationState1.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0:
                    this.animationState0.m_216977_(this.f_19797_);
                    break;
                case 1:
                    this.animationState1.m_216977_(this.f_19797_);
                    break;
            }
        }
        super.m_7350_(data);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        SoundEvent s = SiftSounds.mob("mob.ranged_scavenger.scavengerranged_hurt");
        // When the custom hurt sound is missing, the generic hurt sound is looked up from the
        // sound registry.
        return s != null ? s
                : BuiltInRegistries.f_256894_
                        .m_7745_(ResourceLocation.parse(
                                "entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.ranged_scavenger.scavengerranged_death");
        // The death sound falls back to the generic one in the same way.
        return s != null ? s
                : BuiltInRegistries.f_256894_
                        .m_7745_(ResourceLocation.parse(
                                "entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Nothing beyond the superclass data is written. ANIM and the countdown are not stored, so
        // a reloaded squisher starts at -1.
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Loading mirrors saving and reads nothing extra.
        super.m_7378_(compound);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // This branch runs only where m_5776_ is true and never touches the server countdown.
        if (this.m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                float f = this.animationState0.m_216981_() / 1000f;
                // The walk state restarts whenever its elapsed value divided by 1000 reaches 1,
                // for example at 1000.
                if (f >= 1f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
            if (this.animationState1.m_216984_()) {
                float f = this.animationState1.m_216981_() / 1000f;
                // The jump state is stopped rather than restarted at 0.375, that is, an elapsed
                // value of 375. It plays once per ANIM change to 1.
                if (f >= 0.3750f)
                    this.animationState1.m_216973_();
            }
        }
    }

    /**
     * Spawn placement replaces any existing rule: ground spawns at the MOTION_BLOCKING_NO_LEAVES
     * height, refused in peaceful, and otherwise left to Mob.m_217057_.
     */
    public static void init(SpawnPlacementRegisterEvent event) {
        event.register(Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
                        && Mob.m_217057_(entityType, world, reason, pos, random)),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sculk_squisher");
    }

    @Override
    public String getDesiredAnimation() {
        // An index of 1 maps to the attack clip. Both -1 and any unlisted index give null.
        return switch (this.activeAnim) {
            case 0 -> "RangedScavenger_Passive_Walk";
            case 1 -> "RangedScavenger_Attack";
            default -> null;
        };
    }

    /**
     * The same five attributes are set as for the slasher, with its own values starting from
     * Mob.m_21552_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.23);
        builder = builder.m_22268_(Attributes.f_22276_, 14);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }

    @Override
    public boolean m_213854_() {
        return true;
    }
}
