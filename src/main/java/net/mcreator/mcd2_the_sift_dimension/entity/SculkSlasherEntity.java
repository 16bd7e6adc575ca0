/*
 * Defines a melee monster that takes players as targets, runs dash and combo-attack goals, and
 * names the animation an external model renderer should play. The choice of animation lives in the
 * synced ANIM integer. On the server, playAttackComboAnimation and playDashAnimation set ANIM and
 * start a countdown, and once the countdown ends the m_8107_ override drops back to walk (0) or
 * idle (-1) based on motion. When ANIM changes, m_7350_ copies it into activeAnim and restarts the
 * matching AnimationState, and getDesiredAnimation maps activeAnim to a clip name. A second synced
 * string, TEXTURE, is saved and loaded under the "Texture" key.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.sculk_slasherAnimation;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkSlasherAttackComboGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkSlasherDashGoal;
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SculkSlasherEntity extends Monster implements MobModelAnimatable {
    /**
     * The synced texture name defaults to "sculk_slasher" in m_8097_. setTexture writes it, and it
     * is kept across saves through the "Texture" tag.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(SculkSlasherEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * The synced animation index uses -1 for idle, 0 for walk, 1 for the attack combo and 2 for
     * the dash, matching the cases in getDesiredAnimation.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.<Integer>m_135353_(SculkSlasherEntity.class,
            EntityDataSerializers.f_135028_);
    // animationState pool for model-driven animations
    public final AnimationState animationState0 = new AnimationState();
    /**
     * m_7350_ restarts animationState0 when ANIM becomes 0 and animationState1 when it becomes 1.
     * The client branch of m_8119_ decides when each one loops or stops.
     */
    public final AnimationState animationState1 = new AnimationState();

    // Runtime state (for JsonMobReader)
    private int activeAnim = -1;
    /**
     * This server-side countdown starts at 66 for a combo and 56 for a dash. While it is above
     * zero, the m_8107_ override leaves the current attack or dash index alone.
     */
    private int attackAnimTicks = 0;

    public SculkSlasherEntity(EntityType<SculkSlasherEntity> type, Level world) {
        super(type, world);
        f_21364_ = 5;
        m_21557_(false);
    }

    /**
     * When the changed accessor is ANIM, both states are stopped first and only the one matching
     * the new index is restarted at the current f_19797_, so two clips never run together.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        if (ANIM.equals(data)) {
            // activeAnim is refreshed here so that getDesiredAnimation also reports the new index
            // on a side where setActiveAnimation never ran.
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
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "sculk_slasher");
        // ANIM starts at -1, the idle value that getDesiredAnimation maps to null.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public float m_5610_(BlockPos pos, LevelReader world) {
        return 0;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take precedence, so the dash goal outranks the combo goal and both outrank
        // strolling. For targets, retaliating against an attacker comes before seeking the nearest
        // player.
        this.f_21345_.m_25352_(1, new SculkSlasherDashGoal(this));
        this.f_21345_.m_25352_(2, new SculkSlasherAttackComboGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    /**
     * The write is skipped when the index is unchanged, so the walk-or-idle check that runs on
     * every call does not rewrite ANIM. For example, walking for 20 calls writes 0 once.
     */
    private void setActiveAnimation(int index) {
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
            // The spawn sound plays on the single call where f_19797_ equals 1. Nothing plays if
            // SiftSounds.mob finds no sound.
            if (this.f_19797_ == 1) {
                SoundEvent spawn = SiftSounds.mob("mob.melee_scavenger.melee_scavenger_spawn");
                if (spawn != null) {
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawn,
                            this.m_5720_(), 1.0F, 1.0F);
                }
            }

            // Local timer for attack animations
            if (attackAnimTicks > 0) {
                attackAnimTicks--;
            } else {
                // The entity counts as walking when m_165925_ of its motion exceeds 0.0004. At or
                // below that threshold the index falls back to -1.
                boolean walking = this.m_20184_().m_165925_() > 0.0004;
                setActiveAnimation(walking ? 0 : -1);
            }
        }
    }

    public void playAttackComboAnimation() {
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(1);
            // With 66, the next 66 calls of m_8107_ only count down, and the 67th call returns to
            // walk or idle.
            attackAnimTicks = 66;
        }
    }

    public void playDashAnimation() {
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(2);
            // The dash holds for 56 calls in the same way, and it replaces any combo countdown
            // already running.
            attackAnimTicks = 56;
        }
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        SoundEvent s = SiftSounds.mob("mob.melee_scavenger.scavengermelee_hurt");
        // If no custom hurt sound is found, the generic hurt sound is looked up from the sound
        // registry instead.
        return s != null ? s
                : BuiltInRegistries.f_256894_
                        .m_7745_(ResourceLocation.parse(
                                "entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.melee_scavenger.scavengermelee_death");
        // The death sound uses the same fallback, here to the generic death sound.
        return s != null ? s
                : BuiltInRegistries.f_256894_
                        .m_7745_(ResourceLocation.parse(
                                "entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the texture is added here. The animation index and countdown are not stored, so a
        // reloaded entity starts from the defaults in m_8097_.
        compound.m_128359_("Texture", this.getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The key check leaves the default texture in place for tags saved without a "Texture"
        // entry.
        if (compound.m_128441_("Texture")) {
            this.setTexture(compound.m_128461_("Texture"));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The loop and stop rules below run only on the side where m_5776_ is true, that is, the
        // side that never changes the countdown.
        if (this.m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                // The walk state's elapsed value is divided by 1000 and the state restarts once
                // the result reaches 0.5. For example, a value of 520 gives 0.52, which restarts
                // it.
                float f = this.animationState0.m_216981_() / 1000f;
                if (f >= 0.5f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
            if (this.animationState1.m_216984_()) {
                float f = this.animationState1.m_216981_() / 1000f;
                if (f >= 1f) {
                    // After the combo state reaches 1.0, it stops unless f_232256_ on
                    // sculk_slasherAnimation.attack returns true, in which case it restarts.
                    if (!sculk_slasherAnimation.attack.f_232256_())
                        this.animationState1.m_216973_();
                    else
                        this.animationState1.m_216977_(this.f_19797_);
                }
            }
        }
    }

    /**
     * Registers spawn rules that replace any existing ones: ground spawns at the
     * MOTION_BLOCKING_NO_LEAVES height, never in peaceful, and otherwise decided by Mob.m_217057_.
     */
    public static void init(SpawnPlacementRegisterEvent event) {
        event.register(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
                        && Mob.m_217057_(entityType, world, reason, pos, random)),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sculk_slasher");
    }

    @Override
    public String getDesiredAnimation() {
        // Both -1 and any unlisted index give null.
        return switch (this.activeAnim) {
            case 0 -> "MeleeScavenger_Walk";
            case 1 -> "MeleeScavenger_AttackCombo";
            case 2 -> "MeleeScavenger_Dash";
            default -> null;
        };
    }

    /**
     * The builder starts from Mob.m_21552_ and sets five attributes. Each m_22268_ call returns
     * the builder, which is reassigned every time.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.32);
        builder = builder.m_22268_(Attributes.f_22276_, 14);
        builder = builder.m_22268_(Attributes.f_22284_, 1);
        builder = builder.m_22268_(Attributes.f_22281_, 4);
        builder = builder.m_22268_(Attributes.f_22277_, 20);
        return builder;
    }

    @Override
    public boolean m_213854_() {
        return true;
    }
}
