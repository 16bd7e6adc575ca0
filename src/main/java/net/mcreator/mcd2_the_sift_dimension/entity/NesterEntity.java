/*
 * Defines a small hostile mob that fights raiders or players and drives its model through one
 * synced animation index. On the server, each tick picks the index from movement and target,
 * unless an attack or enrage clip is being held for 36 ticks. Clients receive the index in
 * onSyncedDataUpdated, which restarts one of four AnimationStates, and tick loops those states on
 * fixed lengths. A melee hit is split in two: doHurtTarget starts the bite clip and records the
 * target, and aiStep deals the damage 17 ticks later. The saved illusionerBound flag switches
 * targeting from raiders to players.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.nesterAnimation;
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

public class NesterEntity extends Monster implements MobModelAnimatable {

	/**
	 * Synced texture name, with a default of "nester", saved under the Texture key.
	 */
	public static final EntityDataAccessor<String> TEXTURE =
			SynchedEntityData.defineId(NesterEntity.class, EntityDataSerializers.STRING);

	/**
	 * Synced animation index: 0 to 5 name clips in getDesiredAnimation and -1 means none. Only 0
	 * to 3 also start an AnimationState.
	 */
	public static final EntityDataAccessor<Integer> ANIM =
			SynchedEntityData.defineId(NesterEntity.class, EntityDataSerializers.INT);

	/**
	 * States 0 to 3 follow ANIM values 0 to 3 and are looped on the client in tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/** Synced animation index — see {@link #getDesiredAnimation()}. */
	private int activeAnim = -1;
	/** Ticks left before the movement-driven animation resumes. */
	private int attackAnimTicks = 0;
	/** Ticks until the pending bite deals damage. */
	private int biteDelay = 0;
	/**
	 * Set only between doHurtTarget and the delayed bite in aiStep, then cleared. It is not saved,
	 * so a pending bite is lost on unload.
	 */
	private Entity biteTarget;
	/** When set, targets players regardless of the game rule and leaves raiders alone. */
	private boolean illusionerBound;

	public NesterEntity(EntityType<NesterEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		this.setMaxUpStep(0.6f);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> data) {
		// Each ANIM change stops all four states and restarts the matching one at the current
		// tick, so clips never overlap. Values 4, 5 and -1 leave all four stopped.
		if (ANIM.equals(data)) {
			this.activeAnim = this.entityData.get(ANIM);
			this.animationState0.stop();
			this.animationState1.stop();
			this.animationState2.stop();
			this.animationState3.stop();
			switch (this.entityData.get(ANIM)) {
				case 0 -> this.animationState0.start(this.tickCount);
				case 1 -> this.animationState1.start(this.tickCount);
				case 2 -> this.animationState2.start(this.tickCount);
				case 3 -> this.animationState3.start(this.tickCount);
			}
		}
		super.onSyncedDataUpdated(data);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(TEXTURE, "nester");
		this.entityData.define(ANIM, -1);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();

		// Chases at a 1.2 speed modifier, and false stops it following a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			/** Attacks only when in reach and the target is in line of sight. */
			@Override
			protected void checkAndPerformAttack(LivingEntity entity, double distToSqr) {
				if (this.m_25564_() && this.f_25540_.m_20280_(entity)
						< (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_())
						&& this.f_25540_.m_21574_().m_148306_(entity)) {
					this.m_25563_();
					this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
					this.f_25540_.m_7327_(entity);
				}
			}
		});

		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D));

		// Players are picked with a random interval of 10, only with line of sight, and only while
		// the game rule allows it or the Nester is Illusioner-bound. The predicate is re-read on
		// each check, so changing either takes effect at once.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(
				this, Player.class, 10, true, false,
				target -> SiftGameRules.siftersHostile(this.level()) || this.illusionerBound));

		// Retaliates against whatever hurt it, ranked below both nearest-target goals.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));

		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));

		// Highest target priority is raiders, but an Illusioner-bound Nester ignores them.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(
				this, Mob.class, true, target -> !this.illusionerBound
				&& target.getType().is(EntityTypeTags.RAIDERS)));
	}

	/** Plays the enrage transition and holds it for 36 ticks. */
	public void playEnrageAnimation() {
		// Server only. The 36-tick hold stops aiStep from replacing the enrage clip with a
		// movement clip.
		if (this.level().isClientSide) return;
		setActiveAnimation(5);
		attackAnimTicks = 36;
	}

	/** Marks or unmarks this Nester as bound to an Illusioner. */
	public void setIllusionerBound(boolean bound) {
		this.illusionerBound = bound;
	}

	public boolean isIllusionerBound() {
		return this.illusionerBound;
	}

	private void setActiveAnimation(int index) {
		// A call with the index already set writes nothing, so aiStep can call this on every tick
		// without resending it.
		if (this.activeAnim == index) return;
		this.entityData.set(ANIM, index);
		this.activeAnim = index;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		SiftEnrage.ambient(this);
		if (!this.level().isClientSide) {
			// Spawn sound on the first server tick.
			if (this.tickCount == 1) {
				SoundEvent spawnSound = SiftSounds.mob(
						"mob.wild_sentinel.wild_sentinel_spawn");
				// Plays nothing if the custom sound is missing. The null player means everyone
				// nearby hears it.
				if (spawnSound != null)
					this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
							spawnSound, this.getSoundSource(), 1.0F, 1.0F);
			}
			// Deliver the delayed bite if the target is still alive and within 3 blocks.
			if (this.biteDelay > 0 && --this.biteDelay == 0) {
				Entity victim = this.biteTarget;
				// Cleared before the checks, so a dead or distant target is dropped rather than
				// retried.
				this.biteTarget = null;
				// 9.0 is 3 squared, so a target that moved past 3 blocks during the 17-tick
				// wind-up takes no damage.
				if (victim != null && victim.isAlive() && this.distanceToSqr(victim) < 9.0D)
					super.m_7327_(victim);
			}

			// Keep an attack/enrage animation playing; otherwise pick one from movement and target.
			if (this.attackAnimTicks > 0) {
				// While counting down, the held clip stays; a bite keeps index 3 for 36 aiStep
				// calls.
				this.attackAnimTicks--;
			} else {
				boolean angry = this.getTarget() != null;
				// 0.0004 is 0.02 squared, so horizontal speed above 0.02 blocks per tick counts as
				// moving. For example, moving with a target picks 2, and standing still without
				// one picks 0.
				boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.0004D;
				if (moving)
					setActiveAnimation(angry ? 2 : 1);
				else
					setActiveAnimation(angry ? 4 : 0);
			}
		}
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		// Clients keep the inherited behaviour, and the server path below replaces the immediate
		// hit.
		if (this.level().isClientSide) return super.doHurtTarget(target);
		// Refuses while a bite or enrage hold is running, so the next bite can start only after
		// the 36-tick hold ends.
		if (this.attackAnimTicks > 0 || this.biteDelay > 0) return false;
		setActiveAnimation(3);
		this.attackAnimTicks = 36;
		// Damage lands 17 ticks into the 36-tick clip. Returning true reports a hit even though no
		// damage has been dealt yet.
		this.biteDelay = 17;
		this.biteTarget = target;
		return true;
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		// Falls back to the generic hurt sound when the custom key yields null.
		SoundEvent s = SiftSounds.mob(
				"mob.wild_sentinel.play_sfx_mob_wildsentinel_hurt");
		return s != null ? s
				: BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		// Same fallback for death, using the generic death sound.
		SoundEvent s = SiftSounds.mob(
				"mob.wild_sentinel.play_sfx_mob_wildsentinel_death");
		return s != null ? s
				: BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putString("Texture", this.getTexture());
		compound.putBoolean("IllusionerBound", this.illusionerBound);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Keys are checked first, so saves without them keep the defaults "nester" and false.
		if (compound.contains("Texture"))
			this.setTexture(compound.getString("Texture"));
		if (compound.contains("IllusionerBound"))
			this.illusionerBound = compound.getBoolean("IllusionerBound");
	}

	@Override
	public void tick() {
		super.tick();
		// Runs only on clients, where the states are started. Each state restarts after its clip
		// length: 1.75 s for state 0 and 1 s for states 1 and 2.
		if (this.level().isClientSide()) {
			if (this.animationState0.isStarted()) {
				float elapsedSeconds = this.animationState0.getAccumulatedTime() / 1000F;
				if (elapsedSeconds >= 1.75F)
					this.animationState0.start(this.tickCount);
			}
			if (this.animationState1.isStarted()) {
				float elapsedSeconds = this.animationState1.getAccumulatedTime() / 1000F;
				if (elapsedSeconds >= 1F)
					this.animationState1.start(this.tickCount);
			}
			if (this.animationState2.isStarted()) {
				float elapsedSeconds = this.animationState2.getAccumulatedTime() / 1000F;
				if (elapsedSeconds >= 1F)
					this.animationState2.start(this.tickCount);
			}
			if (this.animationState3.isStarted()) {
				float elapsedSeconds = this.animationState3.getAccumulatedTime() / 1000F;
				if (elapsedSeconds >= 0.5F) {
					// The bite state plays once for 0.5 s and stops, unless nesterAnimation.bite
					// is marked as looping.
					if (!nesterAnimation.bite.looping()) {
						this.animationState3.stop();
					} else {
						this.animationState3.start(this.tickCount);
					}
				}
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// Replaces any earlier rule: spawns on the ground at the motion-blocking-no-leaves height,
		// never in peaceful, and otherwise by the standard mob spawn check.
		event.register(Mcd2TheSiftDimensionModEntities.NESTER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL

						&& Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:nester");
	}

	/**
	 * Maps the active animation index to its clip name; null when none is active.
	 */
	@Override
	public String getDesiredAnimation() {
		return switch (activeAnim) {
			case 0 -> "WildSentinel_Idle";
			case 1 -> "WildSentinel_Walk";
			case 2 -> "WildSentinel_Run_OpenMouth";
			case 3 -> "WildSentinel_Bite_v2";
			case 4 -> "WildSentinel_Idle_Aggressive_v2";
			case 5 -> "WildSentinel_EnragedTransition";
			default -> null;
		};
	}

	/** Glow texture only while enraged. */
	@Override
	public ResourceLocation getMobModelGlowTexture() {
		return SiftEnrage.isEnraged(this)
				? ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/nester_0_glow_enraged.png")
				: null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Sets 30 health, 3 attack damage and a 16-block follow range for target search.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}

	public boolean m_213854_() {
		return true;
	}
}
