/*
 * Defines a ground mob that hunts players and plays one of three model animations chosen by a
 * synced integer. On the server, aiStep and the play/stop methods pick an index for walk, lasso
 * attack or aggressive idle. setActiveAnimation writes it to ANIM only when it changes. Clients
 * receive it in onSyncedDataUpdated, copy it to activeAnim and restart the matching
 * AnimationState, and getDesiredAnimation names it for the model reader. An attack holds its index
 * for 20 ticks and a charge holds until stopChargeAnimation; otherwise horizontal speed chooses
 * between walk and none.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.HunterGrabGoal;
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

public class HunterEntity extends Monster implements MobModelAnimatable {

    public static final EntityDataAccessor<Integer> ANIM =
            SynchedEntityData.m_135353_(HunterEntity.class, EntityDataSerializers.f_135028_);
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    private int activeAnim = -1;
    private int attackAnimTicks = 0;


    public HunterEntity(EntityType<HunterEntity> type, Level world) {
        super(type, world);
        // Drops 6 experience and keeps AI on.
        f_21364_ = 6;
        m_21557_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // -1 means no animation until the server picks one.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        // Every position scores 0, replacing the inherited per-position score, so no block is
        // preferred over another.
        return 0;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The grab goal comes first, then moving toward the target at speed 1.0 when it is within
        // 12 blocks. Targeting first answers whoever hurt the mob, then picks the nearest player,
        // which must be in line of sight.
        this.f_21345_.m_25352_(1, new HunterGrabGoal(this));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 1.0D, 12.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, true));

    }
    public void playChargeAnimation() {
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(2);
        }
    }
    public void stopChargeAnimation() {
        if (!this.m_9236_().m_5776_()) {
          // Clears only the charge index, so a walk or attack index set in the meantime is left
          // alone.
          if(activeAnim == 2){
            setActiveAnimation(-1);
        }
        }
    }

    public void playAttackAnimation() {
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(1);
            // Holds the attack index for 20 ticks, one second, during which aiStep does not
            // replace it.
            this.attackAnimTicks = Math.max(1, 20);
        }
    }
    private void setActiveAnimation(int index) {
        // aiStep calls this every tick, so skipping an unchanged index avoids a synced write each
        // tick.
        if (activeAnim == index) {
            return;
        }
        this.f_19804_.m_135381_(ANIM, index);
        this.activeAnim = index;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().m_5776_()) {

          // Plays the spawn sound only when tickCount equals 1. Passing a null player plays it to
          // everyone nearby.
          if (this.f_19797_ == 1) {
            SoundEvent spawnSound = SiftSounds.mob("mob.grappler_scavenger.grappler_scavenger_spawn");
            if (spawnSound != null) {
              this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawnSound, this.m_5720_(), 1.0f, 1.0f);
            }
          }

          // After the attack countdown reaches zero, and unless the charge index is active,
          // movement picks the index again.
          if (this.attackAnimTicks > 0) {
            this.attackAnimTicks--;
          } else {
            if (activeAnim != 2) {
              // A squared horizontal speed above 0.0004 means faster than 0.02 blocks per tick:
              // 0.03 gives 0.0009 and picks walk, while 0.01 gives 0.0001 and picks none.
              boolean moving = this.m_20184_().m_165925_() > 0.0004D;
                setActiveAnimation(moving ? 0 : -1);
            }
          }
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Stops all three states and starts only the one matching the new index; -1 leaves all
        // stopped.
        if (ANIM.equals(data)) {
            this.activeAnim = this.f_19804_.m_135370_(ANIM);
            animationState0.m_216973_();
            animationState1.m_216973_();
            animationState2.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> animationState0.m_216977_(this.f_19797_);
                case 1 -> animationState1.m_216977_(this.f_19797_);
                case 2 -> animationState2.m_216977_(this.f_19797_);
                default -> {}
            }
        }
        super.m_7350_(data);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        SoundEvent s = SiftSounds.mob("mob.grappler_scavenger.scavengergrappler_hurt");
        // Falls back to the vanilla generic hurt sound from the sound registry when the mod lookup
        // returns null; death does the same.
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(
                ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.grappler_scavenger.scavengergrappler_death");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(
                ResourceLocation.parse("entity.generic.death"));
    }
    
    @Override
    public void m_7380_(CompoundTag compound) {
        // Save and load add nothing, so the animation index and attack countdown are not stored
        // and start from their defaults after a reload.
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Client side only. Elapsed time is the state's accumulated milliseconds over 1000. Walk
        // restarts after half a second so it loops, and the attack state stops after one second,
        // matching the server's 20-tick hold.
        if (this.m_9236_().m_5776_()) {
            if (animationState0.m_216984_()) {
                float elapsedSeconds = animationState0.m_216981_() / 1000.0F;
                if (elapsedSeconds >= 0.5F) {
                    animationState0.m_216977_(this.f_19797_);
                }
            }
            if (animationState1.m_216984_()) {
                float elapsedSeconds = animationState1.m_216981_() / 1000.0F;
                if (elapsedSeconds >= 1.0F) {
                    animationState1.m_216973_();
                }
            }
        }
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        // Spawns on the ground at the surface height that ignores leaves, and only when the
        // difficulty is not peaceful and the default mob spawn rules pass; REPLACE overrides any
        // earlier placement for this type.
        event.register(Mcd2TheSiftDimensionModEntities.HUNTER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    return world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random);
                }, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:hunter");
    }

    @Override
    public String getDesiredAnimation() {
        // Index -1, or any unmapped value, yields null.
        return switch (this.activeAnim) {
            case 0 -> "GrapplerScavenger_Walk";
            case 1 -> "GrapplerScavenger_LassoAttack";
            case 2 -> "GrapplerScavenger_Aggressive_Idle";
            default -> null;
        };
    }
    public static AttributeSupplier.Builder createAttributes() {
        // Speed 0.26, 18 health, 2 armor, 5 attack damage and a 24-block follow range.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.26);
        builder = builder.m_22268_(Attributes.f_22276_, 18);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        return builder;
    }

    @Override
    public boolean m_213854_() {
        return true;
    }
}
