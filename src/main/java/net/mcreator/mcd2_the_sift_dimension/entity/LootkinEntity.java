/*
 * Defines a passive creature that wanders, flees in a panic and has a goal for sitting on chests,
 * with a single looping animation. On the server, aiStep asks for index 0 every tick, but
 * setActiveAnimation writes the synced ANIM only when the value changes, so it is written once.
 * Clients start animationState0 when that update arrives, and their tick restarts it every half
 * second. getDesiredAnimation always returns null.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.LootkinSitOnChestGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class LootkinEntity extends PathfinderMob implements MobModelAnimatable {

    public static final EntityDataAccessor<Integer> ANIM =
    SynchedEntityData.m_135353_(LootkinEntity.class, EntityDataSerializers.f_135028_);
	  public final AnimationState animationState0 = new AnimationState();

    private int activeAnim = -1;

    public LootkinEntity(EntityType<LootkinEntity> type, Level world) {
        super(type, world);
        // Drops no experience and keeps AI on.
        f_21364_ = 0;
        m_21557_(false);
    }
    @Override
    protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    protected void m_8099_() {
      super.m_8099_();
      // Panic at speed 1.2 outranks chest sitting, which outranks strolling at 0.8; looking around
      // and floating come last.
      this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2D));     
      this.f_21345_.m_25352_(2, new LootkinSitOnChestGoal(this));
      this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8D));
      this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(5, new FloatGoal(this));
      
    }
    private void setActiveAnimation(int index) {
      // Without this check, the per-tick call from aiStep would write the synced value every tick.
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
        // Index 0 is requested every server tick, so the animation is never cleared once set.
        setActiveAnimation(0);
      }
    }
    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
      if (ANIM.equals(data)) {
        // Only index 0 starts a state; any other value leaves animationState0 stopped.
        this.activeAnim = this.f_19804_.m_135370_(ANIM);
        animationState0.m_216973_();
        switch (this.f_19804_.m_135370_(ANIM)) {
          case 0 -> animationState0.m_216977_(this.f_19797_);
          default -> {}
        }
      }
      super.m_7350_(data);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
      // Falls back to the vanilla generic hurt or death sound from the registry when the mod
      // lookup returns null.
      SoundEvent s = SiftSounds.mob("mob.crawler_chestfinder.chestfinder_hurt");
      return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
      SoundEvent s = SiftSounds.mob("mob.crawler_chestfinder.chestfinder_death");
      return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_8119_() {
      super.m_8119_();
      // On clients, the running state restarts once half a second of accumulated time has passed,
      // which keeps it looping.
      if (this.m_9236_().m_5776_()) {
        if (animationState0.m_216984_()) {
          float elapsedSeconds = animationState0.m_216981_() / 1000.0F;
          if (elapsedSeconds >= 0.5F) {
            animationState0.m_216977_(this.f_19797_);
          }
        }
      }
    }

    public static void init(SpawnPlacementRegisterEvent event) {
      // Spawns on the ground at the surface height that ignores leaves, using only the default mob
      // spawn rules with no difficulty check; REPLACE overrides any earlier placement for this
      // type.
      event.register(Mcd2TheSiftDimensionModEntities.LOOTKIN.get(), SpawnPlacements.Type.ON_GROUND,
              Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                        return Mob.m_217057_(entityType, world, reason, pos, random);
                    }, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

  @Override
  public ResourceLocation getMobModelId() {
    return ResourceLocation.m_135820_("mcd2_the_sift_dimension:lootkin");
  }

  @Override
  public String getDesiredAnimation() {
    // Always null, whatever activeAnim holds.
    return null;
  }
    public static AttributeSupplier.Builder createAttributes() {
        // Speed 0.2, 8 health and a 16-block follow range.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22276_, 8)
                .m_22268_(Attributes.f_22277_, 16.0F);
    }
  
}
