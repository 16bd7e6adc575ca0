/*
 * Defines a hostile mob whose server-side code picks an animation index, writes it to the synced
 * ANIM value, and lets each side react to that change by restarting one of three AnimationState
 * objects. A melee hit is not dealt when m_7327_ is called: it stores the target and starts two
 * counters. m_8107_ counts them down, deals the damage through super.m_7327_ when biteDelay
 * reaches zero, and picks an idle, walk or combat index once attackAnimTicks runs out.
 * getDesiredAnimation turns the same index into a clip name.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.baby_sifterAnimation;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class BabySifterEntity extends Monster implements MobModelAnimatable {

    /**
     * Texture name kept in synced data, saved under the "Texture" key and read back by getTexture;
     * it starts as "baby_shifter".
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BabySifterEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Animation index mapped by getDesiredAnimation: -1 none, 0 idle, 1 walk, 2 bite, 4 aggressive
     * idle, 5 run; only 0 to 2 have an AnimationState below.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(BabySifterEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    /**
     * Local copy of ANIM, set by setActiveAnimation and by m_7350_, so getDesiredAnimation reads
     * the same value on either side and unchanged writes can be skipped.
     */
    private int activeAnim = -1;

    /**
     * Calls left before the state chooser in m_8107_ may replace the bite index; set to 36 by each
     * accepted attack.
     */
    private int attackAnimTicks = 0;
    /**
     * Calls left until biteTarget is hit; set to 20 by each accepted attack, so damage lands on
     * the 20th call of m_8107_ while the bite index is held for 16 more.
     */
    private int biteDelay = 0;
    private Entity biteTarget;

    public BabySifterEntity(EntityType<BabySifterEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6f);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Every ANIM change stops all three states first so only the one matching the new index
        // plays; for -1, 4 or 5 none is restarted.
        if (ANIM.equals(data)) {
            activeAnim = this.f_19804_.m_135370_(ANIM);

            // reset everything
            animationState0.m_216973_();
            animationState1.m_216973_();
            animationState2.m_216973_();

            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> animationState0.m_216977_(this.f_19797_);
                case 1 -> animationState1.m_216977_(this.f_19797_);
                case 2 -> animationState2.m_216977_(this.f_19797_);
            }
        }
        super.m_7350_(data);
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "baby_shifter");
        this.f_19804_.m_135372_(ANIM, -1);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        //General:
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected void m_6739_(LivingEntity entity, double distanceToSqr) {
                // Reach test: squared distance must be below own width squared plus the target's
                // width (not squared), e.g. both 0.6 wide gives 0.36 + 0.6 = 0.96, about 0.98
                // blocks; m_25564_() and the m_148306_ check must also pass before the swing and
                // m_7327_.
                if (m_25564_() && f_25540_.m_20280_(entity) < f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_() && f_25540_.m_21574_().m_148306_(entity)) {
                    this.m_25563_();
                    f_25540_.m_6674_(InteractionHand.MAIN_HAND);
                    f_25540_.m_7327_(entity);
                }
            }
        });
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));

        // Players are picked only while SiftGameRules.siftersHostile holds for this level or the
        // mob carries the "sift_illusioner_bound" tag; the candidate itself is not examined.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, target -> {
            return SiftGameRules.siftersHostile(m_9236_()) || m_19880_().contains("sift_illusioner_bound");
        }));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));

        // At priority 1, mobs whose type is in EntityTypeTags.f_13121_ are targeted, but never
        // while bound, so a bound one turns only on players.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, true, target -> {
            return !m_19880_().contains("sift_illusioner_bound") && target.m_6095_().m_204039_(EntityTypeTags.f_13121_);
        }));
    }

    /**
     * Writes ANIM only when the index changes, so repeated calls send no update and do not restart
     * the client clip.
     */
    private void setActiveAnimation(int index) {
        if (activeAnim == index)
            return;
        this.f_19804_.m_135381_(ANIM, index);
        activeAnim = index;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        SiftEnrage.ambient(this);

        // Counters and damage run only when m_5776_() is false; the other side learns the result
        // through ANIM alone.
        if (!m_9236_().m_5776_()) {
        // delayed bite damage
        if (biteDelay > 0 && --biteDelay == 0) {
            Entity victim = biteTarget;
            biteTarget = null;
            // The bite misses if the victim is gone or has moved beyond 3 blocks (squared distance
            // 9) during the delay; super.m_7327_ bypasses the scheduling override.
            if (victim != null && victim.m_6084_() && this.m_20280_(victim) < 3.0D * 3.0D) {
                super.m_7327_(victim);
            }
        }

        // countdown attack animation
        if (attackAnimTicks > 0) {
            attackAnimTicks--;
        } else {
            // Horizontal speed squared above 0.0004 means faster than 0.02 per call; with a target
            // this yields 5 moving or 4 still, otherwise 1 or 0.
            boolean moving = this.m_20184_().m_165925_() > 0.0004;
            boolean combat = this.m_5448_() != null;
            setActiveAnimation(combat ? moving ? 5 : 4 : moving ? 1 : 0);
        }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // When m_5776_() is true the attack goes straight to the parent with no scheduling.
        if (m_9236_().m_5776_())
            return super.m_7327_(target);
        // Because attackAnimTicks (36) outlasts biteDelay (20), a new bite is accepted only after
        // the whole animation; true means scheduled, not landed, and false means one is still in
        // progress.
        if (attackAnimTicks <= 0 && biteDelay <= 0) {
            setActiveAnimation(2);
            attackAnimTicks = 36;
            biteDelay = 20; // damage hit lands about half-way through the bite
            biteTarget = target;
            return true;
        }
        return false;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // SiftSounds.mob may return null, and the registry's generic hurt sound is used then; the
        // death sound below follows the same pattern.
        SoundEvent s = SiftSounds.mob("mob.baby_sentinel.babysentinel_hurt");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.baby_sentinel.babysentinel_death");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Without the key the texture keeps its synced default.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Elapsed time from m_216981_ is divided by 1000 and compared with each clip length: idle
        // restarts after 35/20 = 1.75 seconds, walk after 15/20 = 0.75.
        if (m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                float elapsedSeconds = this.animationState0.m_216981_() / 1000f;
                if (elapsedSeconds >= 35 / 20f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
            if (this.animationState1.m_216984_()) {
                float elapsedSeconds = this.animationState1.m_216981_() / 1000f;
                if (elapsedSeconds >= 15 / 20f)
                    this.animationState1.m_216977_(this.f_19797_);
            }
            if (this.animationState2.m_216984_()) {
                float elapsedSeconds = this.animationState2.m_216981_() / 1000f;
                // The bite clip ends after 10/20 = 0.5 seconds; it loops only if
                // baby_sifterAnimation.bite.f_232256_() is true, otherwise it stays stopped until
                // ANIM changes.
                if (elapsedSeconds >= 10 / 20f) {
                    if (!baby_sifterAnimation.bite.f_232256_())
                        this.animationState2.m_216973_();
                    else this.animationState2.m_216977_(this.f_19797_);
                }
            }
        }
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        // Spawns are refused on PEACEFUL and otherwise left to Mob.m_217057_; REPLACE overrides
        // any placement already registered for this type.
        event.register(Mcd2TheSiftDimensionModEntities.BABY_SIFTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @Override
    public boolean m_213854_() {
        return true;
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:baby_sifter");
    }

    @Override
    public String getDesiredAnimation() {
        // Any index other than 0, 1, 2, 4 or 5, including -1, gives null.
        return switch (activeAnim) {
            case 0 -> "BabySentinel_Idle";
            case 1 -> "BabySentinel_Walk";
            case 2 -> "BabySentinel_BasicAttack";
            case 4 -> "BabySentinel_Idle_Aggressive";
            case 5 -> "BabySentinel_Run";
            default -> null;
        };
    }

    @Override
    public ResourceLocation getMobModelGlowTexture() {
        // The glow texture is given only while SiftEnrage.isEnraged is true.
        return SiftEnrage.isEnraged(this) ? ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/baby_sifter_0_glow_enraged.png") : null;
    }


    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 14);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }
}
