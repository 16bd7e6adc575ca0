/*
 * Defines a ranged monster that fires ShotSiftPigEntity shots and publishes one of three
 * animations through the synced ANIM integer. When m_5776_ is false, m_6504_ selects animation 2
 * and sets a 15-count timer; m_8107_ counts the timer down and then picks 1 or 0 depending on
 * speed; setActiveAnimation writes ANIM only when the value changes. m_7350_ mirrors ANIM into
 * activeAnim and restarts the matching AnimationState, and getDesiredAnimation turns the same
 * index into a clip name for the JSON model reader. On the m_5776_ side, m_8119_ loops state 1 and
 * stops state 2 after fixed durations.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Ranged monster that fires shots at its target, with synced idle,
 * chase and cough-up animations exposed to the JSON model reader.
 */
public class SiftPigEntity extends Monster implements RangedAttackMob, MobModelAnimatable {

    /**
     * Valid values are -1 (none) and 0 to 2, which index animationState0 to animationState2 and
     * the names in getDesiredAnimation.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SiftPigEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    private int activeAnim = -1;
    /**
     * Countdown that holds animation 2; while it is above zero, m_8107_ does not choose idle or
     * chase.
     */
    private int attackAnimTicks = 0;

    public SiftPigEntity(EntityType<SiftPigEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 2;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        if (ANIM.equals(key)) {
            this.activeAnim = this.f_19804_.m_135370_(ANIM);

            // All three states are stopped before one is restarted, so only the state for the new
            // value runs; -1 or any unknown value leaves all three stopped.
            this.animationState0.m_216973_();
            this.animationState1.m_216973_();
            this.animationState2.m_216973_();

            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> this.animationState0.m_216977_(this.f_19797_);
                case 1 -> this.animationState1.m_216977_(this.f_19797_);
                case 2 -> this.animationState2.m_216977_(this.f_19797_);
            }
        }
        super.m_7350_(key);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default of -1 equals the starting activeAnim, so the first real animation write
        // counts as a change.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 40, 10.0F));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        // The target goals are added to f_21346_ and the movement goals to f_21345_, so priority
        // numbers compete only inside their own selector; the tag-based target goal at 1 comes
        // before retaliation at 3.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        // Targets mobs whose type carries the given entity type tag.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, true,
                target -> target.m_6095_().m_204039_(EntityTypeTags.f_13121_)));
    }

    @Override
    public void m_6504_(LivingEntity target, float f) {
        // The shot is fired before the state change, so it happens on both sides of m_5776_, while
        // the animation change is made only where m_5776_ is false.
        ShotSiftPigEntity.shoot(this, target);
        // Hold the cough-up animation for 15 ticks before returning to idle/chase.
        if (!this.m_9236_().m_5776_()) {
            this.setActiveAnimation(2);
            // Math.max(1, (int) (15 * 1.0)) gives 15, and the lower bound of 1 keeps the hold at
            // one or more m_8107_ calls if the factor changes.
            this.attackAnimTicks = Math.max(1, (int) (15 * 1.0));
        }
    }

    private void setActiveAnimation(int anim) {
        if (this.activeAnim == anim) return;
        this.f_19804_.m_135381_(ANIM, anim);
        this.activeAnim = anim;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            if (this.attackAnimTicks > 0) {
                this.attackAnimTicks--;
            } else {
                // The result of m_165925_ on the velocity is compared with 0.0004, so tiny drift
                // still counts as standing and picks animation 0 instead of 1.
                boolean moving = this.m_20184_().m_165925_() > 0.0004;
                this.setActiveAnimation(moving ? 1 : 0);
            }
        }
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // SiftSounds.mob may return null, and the generic registry sound is the fallback; the same
        // pattern is used for the death sound.
        SoundEvent s = SiftSounds.mob("mob.bonker.bonker_hurt");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.bonker.bonker_death");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Only super's data is written, so activeAnim and attackAnimTicks start again at -1 and 0
        // on a freshly built entity after loading.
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
            // Chase loops every 0.625s.
            if (this.animationState1.m_216984_()) {
                float seconds = this.animationState1.m_216981_() / 1000.0F;
                if (seconds >= 0.625f)
                    this.animationState1.m_216977_(this.f_19797_);
            }
            // CoughUp plays once for 0.75s, then stops.
            if (this.animationState2.m_216984_()) {
                float seconds = this.animationState2.m_216981_() / 1000.0F;
                // Unlike the chase state, the cough-up state is stopped rather than restarted
                // after 0.75, so it plays once per ANIM change to 2.
                if (seconds >= 0.75f)
                    this.animationState2.m_216973_();
            }
        }
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        event.register(Mcd2TheSiftDimensionModEntities.SIFT_PIG.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
                        world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    // ── MobModelAnimatable ──────────────────────────────────────────────────

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sift_pig");
    }

    @Override
    public String getDesiredAnimation() {
        // Reads activeAnim, which m_7350_ keeps equal to the synced ANIM, so both sides report the
        // same clip; -1 gives null.
        return switch (this.activeAnim) {
            case 0  -> "Bonker_Idle";
            case 1  -> "Bonker_Chase";
            case 2  -> "Bonker_CoughUp";
            default -> null;
        };
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.28);
        builder = builder.m_22268_(Attributes.f_22276_, 9.0);
        // Unlike SiftFlyEntity, this builder also sets Attributes.f_22281_, here to 2.0.
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 2.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }

    @Override
    public boolean m_213854_() {
        return true;
    }
}
