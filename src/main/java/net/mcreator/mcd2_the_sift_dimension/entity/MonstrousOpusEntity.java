/*
 * Defines a large boss mob whose attack goals, client model and boss bar all depend on one synced
 * animation index and on its no-AI flag. Server-side goals call the play…Animation helpers to set
 * the index, which is written to synced data so clients can map it to a clip name through
 * getDesiredAnimation. clearActiveAnimation sets the index back to -1. While AI is off, the model
 * uses fixed off textures, its animation is frozen and no boss bar is shown. wake() turns AI,
 * damage and gravity back on and holds the spawn clip for 60 ticks. Every 10 ticks the server adds
 * or drops boss-bar viewers by distance, and the bar's fill tracks health on each tick.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftArtifacts;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructComboAttackGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructEarthOutbreakGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructFireWaveGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructOrbStormGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructSoulCannonGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SoulConstructSoulHarvesterGoal;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Soul Construct boss. Starts dormant (no AI) and is woken via {@link #wake()}.
 */
public class MonstrousOpusEntity extends Monster implements MobModelAnimatable {

	/**
	 * Model identifier returned to the model reader in every state, dormant or awake.
	 */
	private static final ResourceLocation MODEL_ID =
			ResourceLocation.parse("mcd2_the_sift_dimension:soul_construct");

	/**
	 * Synced animation index: -1 means no clip, and 1 to 7 select clips in getDesiredAnimation. It
	 * is written only on the server, through setActiveAnimation.
	 */
	public static final EntityDataAccessor<Integer> ANIM =
			SynchedEntityData.defineId(MonstrousOpusEntity.class, EntityDataSerializers.INT);

	/**
	 * Local copy of ANIM, read by getDesiredAnimation and compared in setActiveAnimation so that
	 * an unchanged index is not written again.
	 */
	private int activeAnim = -1;
	/** Ticks after wake() before the spawn animation is cleared. */
	private int wakeTicks = 0;

	/**
	 * One bar shared by all viewers. Membership is managed by startSeenByPlayer, stopSeenByPlayer,
	 * die and siftUpdateBossBarRange, and the fill is set in aiStep.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(
			this.getDisplayName(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	public MonstrousOpusEntity(EntityType<MonstrousOpusEntity> type, Level world) {
		super(type, world);
		this.xpReward = 100;
		this.setNoAi(false);
		this.setMaxUpStep(1.0F);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// On clients the index only arrives through synced data, so the local copy must be
		// refreshed here or getDesiredAnimation would keep returning the old clip.
		if (ANIM.equals(data))
			this.activeAnim = this.entityData.get(ANIM);
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// The default of -1 means no animation override until a goal or wake() sets one.
		this.entityData.define(ANIM, -1);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return MODEL_ID;
	}

	@Override
	public ResourceLocation getMobModelTexture() {
		// The awake form returns null, so only the dormant form forces the off texture.
		if (!this.isNoAi()) return null;
		return new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/mobmodel/soul_construct_off_0.png");
	}

	@Override
	public ResourceLocation getMobModelGlowTexture() {
		// The glow layer follows the same rule: a texture only while AI is off, null once awake.
		if (!this.isNoAi()) return null;
		return new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/mobmodel/soul_construct_off_0_glow.png");
	}

	@Override
	public boolean isMobModelAnimationFrozen() {
		// Frozen whenever AI is off, so the dormant form holds a still pose.
		return this.isNoAi();
	}

	/**
	 * Maps the active animation index to its clip name; null when none is active.
	 */
	@Override
	public String getDesiredAnimation() {
		return switch (activeAnim) {
			case 1 -> "SoulConstruct_ComboAttack";
			case 2 -> "SoulConstruct_EarthOutbreak";
			case 3 -> "SoulConstruct_FireWave";
			case 4 -> "SoulConstruct_OrbStorm";
			case 5 -> "SoulConstruct_SoulCannon";
			case 6 -> "SoulConstruct_SoulHarvester";
			case 7 -> "SoulConstruct_Spawn";
			default -> null;
		};
	}

	/**
	 * Leaves the dormant state (server side only) and plays SoulConstruct_Spawn.
	 */
	public void wake() {
		// Does nothing on clients or when already awake, so repeated calls never restart the
		// 60-tick spawn clip.
		if (this.level().isClientSide || !this.isNoAi()) return;
		this.setNoAi(false);
		this.setInvulnerable(false);
		this.setNoGravity(false);
		// aiStep counts this down and clears the spawn clip when it reaches 0, that is, 60 aiStep
		// calls later.
		this.wakeTicks = 60;
		this.setActiveAnimation(7);
	}

	private void setActiveAnimation(int index) {
		// A call with the index already set causes no synced write.
		if (this.activeAnim == index) return;
		this.entityData.set(ANIM, index);
		this.activeAnim = index;
	}

	// ── Attack animation helpers (server side only) ─────────

	public void playComboAttackAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(1);
	}

	public void playEarthOutbreakAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(2);
	}

	public void playFireWaveAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(3);
	}

	public void playOrbStormAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(4);
	}

	public void playSoulCannonAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(5);
	}

	public void playSoulHarvesterAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(6);
	}

	/** Clears the animation override — call when an attack completes. */
	public void clearActiveAnimation() {
		if (!this.level().isClientSide) setActiveAnimation(-1);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();

		// Attack goals, highest priority first
		this.goalSelector.addGoal(1, new SoulConstructSoulCannonGoal(this));
		this.goalSelector.addGoal(2, new SoulConstructSoulHarvesterGoal(this));
		this.goalSelector.addGoal(3, new SoulConstructOrbStormGoal(this));
		this.goalSelector.addGoal(4, new SoulConstructEarthOutbreakGoal(this));
		this.goalSelector.addGoal(5, new SoulConstructFireWaveGoal(this));
		this.goalSelector.addGoal(6, new SoulConstructComboAttackGoal(this));

		// Idle / passive goals
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(8, new FloatGoal(this));

		// Targets: players only.
		this.targetSelector.addGoal(1, new PlayerOnlyHurtByTargetGoal(this));
		// Priority 1 retaliates through PlayerOnlyHurtByTargetGoal. Otherwise the nearest player
		// is chosen, and the true argument requires line of sight.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void aiStep() {
		super.aiStep();

		// The counter is only nonzero on the server, since wake() returns early on clients.
		// Decrement-then-test fires clearActiveAnimation exactly once, when 1 becomes 0.
		if (this.wakeTicks > 0 && --this.wakeTicks == 0) {
			clearActiveAnimation();
		}

		// The range check runs only every 10 ticks, so a player crossing the 56-block line may
		// wait up to 9 ticks for the bar. The fill below is set on every tick; for example, 100 of
		// 400 health gives 0.25.
		if (!this.level().isClientSide() && this.tickCount % 10 == 0) {
			siftUpdateBossBarRange();
		}

		// Bar length reflects current health.
		this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// Dormant form: never show the bar on spawn.
		if (!this.isNoAi() && player.distanceToSqr(this) <= 3136.0D) {
			// 3136 is 56 squared, matching the show range in siftUpdateBossBarRange, so a newly
			// tracking player near an awake boss gets the bar at once instead of at the next range
			// check.
			this.bossEvent.addPlayer(player);
		}
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		// Dropping the player here keeps the bar off their screen once the boss is no longer
		// tracked for them.
		this.bossEvent.removePlayer(player);
	}

	@Override
	public void die(DamageSource damageSource) {
		super.die(damageSource);
		// Clears every viewer so the bar goes away with the dead boss.
		this.bossEvent.removeAllPlayers();
		// Only on a server level: hands the level, this boss and the killing source to
		// SiftArtifacts.onIllagersDefeated.
		if (this.level() instanceof ServerLevel sl)
			SiftArtifacts.onIllagersDefeated(sl, this, damageSource);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		// Falls back to the generic hurt sound when SiftSounds.mob returns null for the custom
		// key.
		SoundEvent s = SiftSounds.mob("mob.soul_construct.soulconstruct_hurt");
		return s != null ? s
				: BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		// Same fallback for death, using the generic death sound.
		SoundEvent s = SiftSounds.mob("mob.soul_construct.soulconstruct_death");
		return s != null ? s
				: BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
	}

	public static void init(SpawnPlacementRegisterEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets 400 health, 10 armor, full knockback resistance and a 48-block follow range for
		// target search.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 400);
		builder = builder.add(Attributes.ARMOR, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 15);
		builder = builder.add(Attributes.FOLLOW_RANGE, 48);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 1);
		return builder;
	}

	public boolean m_213854_() {
		return true;
	}

	/**
	 * Boss bar only while awake; shown within 56 blocks, hidden beyond 72.
	 */
	private void siftUpdateBossBarRange() {
		// While dormant, all viewers are cleared and the method stops, so the bar never shows
		// while AI is off.
		if (this.isNoAi()) {
			this.bossEvent.removeAllPlayers();
			return;
		}
		if (!(this.level() instanceof ServerLevel sl)) return;

		// The gap between the two ranges gives hysteresis. A player at 60 blocks (3600 squared)
		// gets no bar if they lack one but keeps one already shown. Only past 72 blocks (5184) is
		// it removed, so a player hovering near one edge does not see it flicker.
		final double showRangeSq = 56.0D * 56.0D;
		final double hideRangeSq = 72.0D * 72.0D;

		for (ServerPlayer p : sl.players()) {
			double d    = p.distanceToSqr(this);
			boolean has = this.bossEvent.getPlayers().contains(p);
			if (!has && d <= showRangeSq)       this.bossEvent.addPlayer(p);
			else if (has && d > hideRangeSq)    this.bossEvent.removePlayer(p);
		}
	}

}
