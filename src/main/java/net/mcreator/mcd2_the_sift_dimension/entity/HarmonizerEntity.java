/*
 * Defines a flying boss mob that shows a boss bar to nearby players and drives its model
 * animations from one synced integer. The play* methods run only on the server. They write an
 * animation index into ANIM through setActiveAnimation. When the update reaches a client,
 * onSyncedDataUpdated copies the index into activeAnim and restarts the matching AnimationState.
 * getDesiredAnimation then turns activeAnim into an animation name for the model reader. A player
 * joins the boss bar on starting to track the entity within 56 blocks, and every 10 ticks
 * siftUpdateBossBarRange adds or drops players using a wider drop-out radius.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.HarmonizerHealGoal;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.HarmonizerDashGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.HarmonizerMeleeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.HarmonizerRoarGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class HarmonizerEntity extends Monster implements MobModelAnimatable {

  /**
   * animationState0 is started in aiStep and never stopped in this class, so it runs as a base
   * loop; states 1 to 3 are stopped and restarted by onSyncedDataUpdated.
   */
  public final AnimationState animationState0 = new AnimationState();
  public final AnimationState animationState1 = new AnimationState();
  public final AnimationState animationState2 = new AnimationState();
  public final AnimationState animationState3 = new AnimationState();
  /**
   * Synced animation index: -1 means none, and 0 to 5 map to the names in getDesiredAnimation.
   */
  private static final EntityDataAccessor<Integer> ANIM =
    SynchedEntityData.m_135353_(HarmonizerEntity.class, EntityDataSerializers.f_135028_);
  /**
   * Synced entity id used for healing, -1 until set; in this class it is read and written only
   * through getHealTargetId and setHealTargetId.
   */
  private static final EntityDataAccessor<Integer> HEAL_TARGET =
    SynchedEntityData.m_135353_(HarmonizerEntity.class, EntityDataSerializers.f_135028_);
  /**
   * Local copy of the index: the server writes it in setActiveAnimation, and clients write it from
   * the ANIM update.
   */
  private int activeAnim = -1;
  /**
   * Counted down by one in each server aiStep and held at zero once it gets there.
   */
  private int forcedAnimTicks = 0;

  /**
   * Purple progress bar titled with the display name taken at construction.
   */
  private final ServerBossEvent bossEvent = new ServerBossEvent(
      this.m_5446_(),
      BossEvent.BossBarColor.PURPLE,
      BossEvent.BossBarOverlay.PROGRESS
  );
  public HarmonizerEntity(EntityType<HarmonizerEntity> type, Level world) {
    super(type, world);
    // Drops 30 experience, keeps AI on, uses a flying controller that turns at most 6 degrees per
    // tick and hovers in place, and turns gravity off so the mob does not sink.
    f_21364_ = 30;
    m_21557_(false);
    this.f_21342_ = new FlyingMoveControl(this, 6, true);
    this.m_20242_(true);
  }
  @Override
  public void m_6457_(ServerPlayer player) {
    super.m_6457_(player);
    // The squared distance is compared with 56*56 = 3136, which avoids a square root; players
    // farther away get the bar later from siftUpdateBossBarRange.
    if (player.m_20280_(this) <= 56 * 56) {
      bossEvent.m_6543_(player);
    }
  }

  @Override
  public void m_6452_(ServerPlayer player) {
    super.m_6452_(player);
    bossEvent.m_6539_(player);
  }

  @Override
  public void m_6667_(DamageSource damageSource) {
    super.m_6667_(damageSource);
    // Clears the bar from every player when the mob dies.
    bossEvent.m_7706_();
  }

  @Override
  protected PathNavigation m_6037_(Level level) {
    // Flying navigation that cannot open doors but can pass through open ones and can path while
    // floating in water.
    FlyingPathNavigation nav = new FlyingPathNavigation(this, level);
    nav.m_26440_(false);
    nav.m_7008_(true);
    nav.m_26443_(true);
    return nav;
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
    // Both values start at -1, meaning no heal target and no animation.
    this.f_19804_.m_135372_(HEAL_TARGET, -1);
    this.f_19804_.m_135372_(ANIM, -1);
  }

  @Override
  public void m_7350_(EntityDataAccessor<?> data) {
    // Runs on both sides whenever a synced value changes; this is how an index set on the server
    // reaches activeAnim on clients. Stopping all three states first means at most one attack
    // state plays. Indices 0, 4 and 5 leave all three stopped, and those animations are named only
    // through getDesiredAnimation.
    if (ANIM.equals(data)) {
      this.activeAnim = this.f_19804_.m_135370_(ANIM);
      animationState1.m_216973_();
      animationState2.m_216973_();
      animationState3.m_216973_();
      switch (this.f_19804_.m_135370_(ANIM)) {
        case 1 -> animationState1.m_216977_(this.f_19797_);
        case 2 -> animationState2.m_216977_(this.f_19797_);
        case 3 -> animationState3.m_216977_(this.f_19797_);
        default -> {}
      }
    }
    super.m_7350_(data);
  }

  /**
   * Force an animation index for {@code lengthSeconds} seconds. Uses the synced ANIM so {@link #getDesiredAnimation()} picks it up.
   */
  private void setActiveAnimation(int index, float lengthSeconds) {
    // activeAnim is also set directly, so the server's getDesiredAnimation is current without
    // waiting for the update hook. Length is converted at 20 ticks per second with a minimum of
    // one tick: 7.3 s gives 146 ticks, and 0 s gives 1.
    this.f_19804_.m_135381_(ANIM, index);
    this.activeAnim = index;
    float remaining = lengthSeconds;
    this.forcedAnimTicks = Math.max(1, (int) (remaining * 20.0f));
  }
  public void playDashAnimation() {
    if (!this.m_9236_().m_5776_()) {
      // The inner max always yields 0.25 s, which is 5 ticks.
      setActiveAnimation(1, Math.max(0.25f, 0.0F));
    }
  }
  public void playLifelinkAnimation(){
    if(!this.m_9236_().m_5776_()){
      setActiveAnimation(4, 7.3f);
    }
  }
  public void playLifelinkEnd(){
    if(!this.m_9236_().m_5776_()){
      // 2.23 s times 20 is 44.6, which truncates to 44 ticks.
      setActiveAnimation(5, 2.23f);
    }
  }
  public void playLifelinkIdle() {
    if (!this.m_9236_().m_5776_()){
      // Zero length falls to the one-tick minimum.
      setActiveAnimation(0, 0.0f);
    }
  }
  public void playRoarAnimation(){
    if(!this.m_9236_().m_5776_()){
      setActiveAnimation(2, 1.25f);
    }
  }
  public void playMeleeAnimation(){
    if(!this.m_9236_().m_5776_()){
      // 0.6667 s gives 13 ticks after truncation.
      setActiveAnimation(3, 0.6667f);
    }
  }

  public int getHealTargetId() {
    return this.f_19804_.m_135370_(HEAL_TARGET);
  }

  public void setHealTargetId(int id) {
    this.f_19804_.m_135381_(HEAL_TARGET, id);
  }

  @Override
  protected void m_8099_() {
    super.m_8099_();
    // Lower numbers take precedence, so the order is roar, then dash, then melee; heal and looking
    // around share priority 4. The target selector holds only PlayerOnlyHurtByTargetGoal.
    this.f_21345_.m_25352_(1, new HarmonizerRoarGoal(this));
    this.f_21345_.m_25352_(2, new HarmonizerDashGoal(this));
    this.f_21345_.m_25352_(3, new HarmonizerMeleeGoal(this));
    this.f_21345_.m_25352_(4, new HarmonizerHealGoal(this));
    this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
  }

  @Override
  public void m_8107_() {
    super.m_8107_();
    if (!this.m_9236_().m_5776_()) {
      if (this.forcedAnimTicks > 0) {
        this.forcedAnimTicks--;
      }
      // The range check runs every 10 ticks. Bar progress is set every server tick as health over
      // max health, so 60 of 120 gives 0.5.
      if (this.f_19797_ % 10 == 0) {
        siftUpdateBossBarRange();
      }
      this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }
	    // Runs on both sides: it starts the base loop on the first aiStep and restarts it only if
	    // it is not running.
	    if(!animationState0.m_216984_())
	      animationState0.m_216977_(f_19797_);
  }

  @Override
  public SoundEvent m_7975_(DamageSource ds) {
    // Falls back to a vanilla sound whenever the mod lookup returns null; the death sound below
    // does the same.
    SoundEvent s = SiftSounds.mob("mob.driftweaver_sentinel.driftweaver_hurt");
    return s != null ? s : SoundEvents.f_215763_;
  }

  @Override
  public SoundEvent m_5592_() {
    SoundEvent s = SiftSounds.mob("mob.driftweaver_sentinel.driftweaver_death");
    return s != null ? s : SoundEvents.f_215779_;
  }

  /**
   * Registers no spawn placement, unlike the other two mobs in this package.
   */
  public static void init(SpawnPlacementRegisterEvent event) {
  
  }

  @Override
  public ResourceLocation getMobModelId() {
    return ResourceLocation.m_135820_("mcd2_the_sift_dimension:harmonizer");
  }

  @Override
  public String getDesiredAnimation() {
    // Any index outside 0 to 5, including the default -1, yields null.
    return switch (this.activeAnim) {
      case 0 -> "DriftWeaver_Movement";
      case 1 -> "DriftWeaver_TyphoonStrike";
      case 2 -> "DriftWeaver_ShriekSummon";
      case 3 -> "DriftWeaver_FeelerJab";
      case 4 -> "DriftWeaver_GreaterLifelink";   // lifelink channel
      case 5 -> "DriftWeaver_GreaterLifelink_EndBreak";
      default -> null;
    };
  }

  public static AttributeSupplier.Builder createAttributes() {
    // Speed 0.28, 120 health, 2 armor, 9 attack damage, 48-block follow range, 0.6 knockback
    // resistance and 0.3 flying speed.
    AttributeSupplier.Builder builder = Mob.m_21552_();
    builder = builder.m_22268_(Attributes.f_22279_, 0.28);
    builder = builder.m_22268_(Attributes.f_22276_, 120);
    builder = builder.m_22268_(Attributes.f_22284_, 2);
    builder = builder.m_22268_(Attributes.f_22281_, 9);
    builder = builder.m_22268_(Attributes.f_22277_, 48);
    builder = builder.m_22268_(Attributes.f_22278_, 0.6);
    builder = builder.m_22268_(Attributes.f_22280_, 0.3);
    return builder;
  }
    private void siftUpdateBossBarRange() {
    // Players are added within 56 blocks and dropped only beyond 72 blocks. A player hovering at
    // 60 blocks therefore keeps whatever state they had, so the bar does not flicker at a single
    // border.
    double show = 56D * 56D;   // ~56 block radius
    double hide = 72D * 72D;   // hysteresis outward
    // Does nothing when the level is not a server level.
    if (!(m_9236_() instanceof ServerLevel serverLevel)) return;

    for (ServerPlayer p : serverLevel.m_6907_()) {
        double d = p.m_20280_(this);
        // Membership is read from the bar's current player set, so each player is added or removed
        // at most once per pass.
        boolean has = bossEvent.m_8324_().contains(p);
        if (!has && d <= show) {
            bossEvent.m_6543_(p);
        } else if (has && d > hide) {
            bossEvent.m_6539_(p);
        }
    }
    }

}
