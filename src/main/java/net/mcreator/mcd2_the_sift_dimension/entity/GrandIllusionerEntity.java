/*
 * Runs a boss illusioner that keeps a blue boss bar matched to its health and to nearby players.
 * It switches its main-hand item between a disguise item, an empty hand and the rift staff, and
 * the first time its health falls to half it opens a rift and summons a harmonizer with escort
 * mobs. A hit may instead trigger a dodge: a short random teleport, gated by a 60-tick cooldown,
 * while disengageFrom jumps it away from a given entity. Only the one-shot rift flag goes into the
 * compound tag; the disguise timer and dodge cooldown reset on reload.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerDisengageGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerMirrorRiftGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerRiftBlinkGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerRiftEruptionGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerScreenIllusionGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.GrandIllusionerStaffBoltGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class GrandIllusionerEntity extends Illusioner {
	/**
	 * Created with the entity's m_5446_() value as its title; players are added and removed both
	 * on the m_6457_/m_6452_ hooks and by the periodic range check.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);
	/**
	 * Length of the gap between dodges, counted down once per m_8107_ pass.
	 */
	private static final int SUBSTITUTION_COOLDOWN_TICKS = 60;
	/**
	 * Chance per eligible hit that it is dodged rather than passed to the inherited handler.
	 */
	private static final float SUBSTITUTION_CHANCE = 0.3F;
	/**
	 * While above zero, m_8107_ forces the disguise item into the main hand; set by
	 * triggerMirrorDisguise.
	 */
	private int mirrorDisguiseTicksLeft = 0;
	private int substitutionCooldown = 0;
	/**
	 * Ensures the harmonizer rift fires at most once per entity, including across save and load.
	 */
	private boolean harmonizerRiftUsed = false;

	public GrandIllusionerEntity(EntityType<? extends GrandIllusionerEntity> type, Level world) {
		super((EntityType) type, world);
		this.f_21364_ = 20;
	}

	@Override
	protected void m_8099_() {
		// Lower priority numbers win when goals compete for the same control flags, so floating
		// and disengaging outrank every spell goal, and wandering and looking come last.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(0, new GrandIllusionerDisengageGoal(this));
		this.f_21345_.m_25352_(1, new GrandIllusionerMirrorRiftGoal(this));
		this.f_21345_.m_25352_(2, new GrandIllusionerRiftBlinkGoal(this));
		this.f_21345_.m_25352_(3, new GrandIllusionerStaffBoltGoal(this));
		this.f_21345_.m_25352_(4, new GrandIllusionerRiftEruptionGoal(this));
		this.f_21345_.m_25352_(5, new GrandIllusionerScreenIllusionGoal(this));
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		// The second selector takes only targeting goals: retaliation first, then players, then
		// villagers and golems.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[] { Raider.class }).m_26044_(new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true).m_26146_(300));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false).m_26146_(300));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, false).m_26146_(300));
	}

	/**
	 * Paired with stopCastPose, which is the only reset shown; a caller that starts the pose must
	 * stop it, or DISAPPEAR stays set.
	 */
	public void startCastPose() {
		this.m_33727_(SpellcasterIllager.IllagerSpell.DISAPPEAR);
	}

	public void stopCastPose() {
		this.m_33727_(SpellcasterIllager.IllagerSpell.NONE);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag dataTag) {
		// Runs the inherited setup first so that the staff placed next is not overwritten, then
		// applies the same two equipment calls that m_8107_ uses to restore the staff.
		SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack((ItemLike) Mcd2TheSiftDimensionModItems.RIFT_STAFF.get()));
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
		return result;
	}

	/**
	 * The value overwrites rather than adds to any remaining time; for example, calling it with 40
	 * while 10 remain leaves exactly 40 passes of disguise.
	 */
	public void triggerMirrorDisguise(int durationTicks) {
		this.mirrorDisguiseTicksLeft = durationTicks;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("HarmonizerRiftUsed", this.harmonizerRiftUsed);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.harmonizerRiftUsed = compound.m_128471_("HarmonizerRiftUsed");
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// All boss-bar, equipment and rift logic runs only where m_5776_() is false.
		if (!this.m_9236_().m_5776_()) {
			// The range scan runs only when f_19797_ is a multiple of 10, while the bar's progress
			// is refreshed every pass.
			if (this.f_19797_ % 10 == 0)
				this.siftUpdateBossBarRange();
			this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
			// Main-hand priority: a running disguise wins, then an empty hand when m_5448_() is
			// null, otherwise the staff; each branch replaces the item only when it differs, so no
			// new stack is made every pass.
			if (this.mirrorDisguiseTicksLeft > 0) {
				this.mirrorDisguiseTicksLeft--;
				if (this.m_21205_().m_41720_() != Items.f_42411_)
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
			} else if (this.m_5448_() == null) {
				if (!this.m_21205_().m_41619_())
					this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
			} else if (this.m_21205_().m_41720_() != Mcd2TheSiftDimensionModItems.RIFT_STAFF.get()) {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack((ItemLike) Mcd2TheSiftDimensionModItems.RIFT_STAFF.get()));
				this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
			}

			if (this.substitutionCooldown > 0)
				this.substitutionCooldown--;
			// Threshold example: with m_21233_() at 240 this fires once m_21223_() is 120 or
			// lower; the flag is set before the call, so the event cannot repeat on later passes.
			if (!this.harmonizerRiftUsed && this.m_21223_() <= this.m_21233_() * 0.5F) {
				this.harmonizerRiftUsed = true;
				this.triggerHarmonizerRift();
			}
		}
	}

	/**
	 * Does nothing unless the level is a ServerLevel; otherwise it opens the rift, plays effects,
	 * then places the harmonizer 3 units along m_20154_() from the current position and builds the
	 * escort around that same point.
	 */
	private void triggerHarmonizerRift() {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 pos = this.m_20182_();
			SiftPortalRitual.openRiftInFront(serverLevel, this);
			serverLevel.m_8767_(ParticleTypes.f_123789_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 150, 1.2, 1.5, 1.2, 0.18);
			serverLevel.m_8767_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 100, 1.2, 1.5, 1.2, 0.22);
			serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_215740_, SoundSource.HOSTILE, 2.0F, 0.5F);
			serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_215771_, SoundSource.HOSTILE, 1.2F, 0.7F);
			Vec3 spawnPos = pos.m_82549_(this.m_20154_().m_82490_(3.0));
			HarmonizerEntity harmonizer = new HarmonizerEntity((EntityType) Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), serverLevel);
			harmonizer.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, this.m_146908_(), 0.0F);
			// Finalized as MOB_SUMMONED and given this boss's current target before it is added,
			// so it starts already aimed at the same entity.
			harmonizer.m_6518_(serverLevel, serverLevel.m_6436_(harmonizer.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			LivingEntity target = this.m_5448_();
			if (target != null)
				harmonizer.m_6710_(target);
			serverLevel.m_7967_(harmonizer);
			this.spawnHarmonizerEscort(serverLevel, spawnPos, target);
		}
	}

	/**
	 * Seven entries, with NESTER and BABY_SIFTER listed twice, so at most seven mobs appear; each
	 * entry gets up to eight placement tries, and one that fails all eight is skipped.
	 */
	private void spawnHarmonizerEscort(ServerLevel level, Vec3 center, LivingEntity target) {
		EntityType<?>[] types = { (EntityType) Mcd2TheSiftDimensionModEntities.SIFTER.get(), (EntityType) Mcd2TheSiftDimensionModEntities.NESTER_FLAT.get(),
				(EntityType) Mcd2TheSiftDimensionModEntities.NESTER.get(), (EntityType) Mcd2TheSiftDimensionModEntities.NESTER.get(), (EntityType) Mcd2TheSiftDimensionModEntities.BABY_SIFTER.get(),
				(EntityType) Mcd2TheSiftDimensionModEntities.BABY_SIFTER.get(), (EntityType) Mcd2TheSiftDimensionModEntities.SPROUT.get() };
		for (EntityType<?> type : types) {
			int attempt = 0;
			while (attempt < 8) {
				// Random point on a ring around center: angle 0 to 2π and radius 2.0 to 4.5, at
				// center's own height; for example, angle 0 with radius 3 lands 3 blocks along +x.
				double angle = this.m_217043_().m_188500_() * Math.PI * 2.0;
				double r = 2.0 + this.m_217043_().m_188500_() * 2.5;
				// A fresh entity is created on every try; rejected ones are never added to the
				// level.
				Entity e = type.m_20615_(level);
				// If the type yields no Mob, the loop stops for that entry instead of retrying.
				if (!(e instanceof Mob mob))
					break;
				mob.m_7678_(center.f_82479_ + Math.cos(angle) * r, center.f_82480_, center.f_82481_ + Math.sin(angle) * r, this.m_217043_().m_188501_() * 360.0F, 0.0F);
				if (!level.m_45786_(mob)) {
					attempt++;
				} else {
					mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// Nesters are marked through their own flag, Sprouts get no marker, and every
					// other mob receives the string tag.
					if (mob instanceof NesterEntity nester)
						nester.setIllusionerBound(true);
					else if (!(mob instanceof SproutEntity))
						mob.m_20049_("sift_illusioner_bound");
					if (target != null)
						mob.m_6710_(target);
					level.m_7967_(mob);
					level.m_8767_(ParticleTypes.f_123789_, mob.m_20185_(), mob.m_20186_() + 0.5, mob.m_20189_(), 12, 0.3, 0.4, 0.3, 0.08);
					break;
				}
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The cooldown test comes first, so during cooldown no random number is drawn; hits in the
		// DamageTypeTags.f_268738_ group are never dodged.
		if (this.substitutionCooldown <= 0 && this.m_9236_() instanceof ServerLevel serverLevel && !damagesource.m_269533_(DamageTypeTags.f_268738_)
				&& this.m_217043_().m_188501_() < SUBSTITUTION_CHANCE) {
			// The cooldown is set and false is returned even when no landing spot is found, so a
			// dodge can leave the boss in place and still skip this hit.
			this.substitutionCooldown = SUBSTITUTION_COOLDOWN_TICKS;
			this.spawnSubstitutionParticles(serverLevel, this.m_20182_());
			BlockPos landing = this.findSubstitutionLandingSpot(serverLevel);
			if (landing != null) {
				this.m_6021_((double) landing.m_123341_() + 0.5, (double) landing.m_123342_(), (double) landing.m_123343_() + 0.5);
				this.spawnSubstitutionParticles(serverLevel, this.m_20182_());
			}

			serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.2F, 1.4F);
			return false;
		} else {
			return super.m_6469_(damagesource, amount);
		}
	}

	private void spawnSubstitutionParticles(ServerLevel level, Vec3 pos) {
		level.m_8767_(ParticleTypes.f_123789_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 30, 0.4, 0.6, 0.4, 0.08);
		level.m_8767_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 15, 0.4, 0.6, 0.4, 0.12);
	}

	/**
	 * Picks one column offset by −3 to 3 on x and z, then scans seven heights from two below to
	 * four above, returning the lowest position whose block and the block above both satisfy
	 * m_60795_; returns null when none of the seven heights qualifies.
	 */
	private BlockPos findSubstitutionLandingSpot(ServerLevel level) {
		BlockPos base = this.m_20183_().m_7918_(this.m_217043_().m_188503_(7) - 3, 0, this.m_217043_().m_188503_(7) - 3);
		for (int dy = -2; dy <= 4; dy++) {
			BlockPos candidate = base.m_6630_(dy);
			if (level.m_8055_(candidate).m_60795_() && level.m_8055_(candidate.m_7494_()).m_60795_())
				return candidate;
		}

		return null;
	}

	/**
	 * target must be non-null because its position is read; this jump lands 6 to 9 blocks directly
	 * away from it.
	 */
	public void disengageFrom(LivingEntity target) {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			this.spawnSubstitutionParticles(serverLevel, this.m_20182_());
			Vec3 away = this.m_20182_().m_82546_(target.m_20182_());
			// A near-zero vector, when both positions almost coincide, cannot be normalized, so +x
			// is used instead.
			if (away.m_82556_() < 1.0E-4)
				away = new Vec3(1.0, 0.0, 0.0);
			away = away.m_82541_().m_82490_(6.0 + this.m_217043_().m_188500_() * 3.0);
			// Example: with the target 2 blocks east, the vector points west and the search column
			// sits 6 to 9 blocks west of the boss.
			BlockPos base = BlockPos.m_274446_(this.m_20182_().m_82549_(away));
			BlockPos landing = null;
			for (int dy = -3; dy <= 5; dy++) {
				BlockPos candidate = base.m_6630_(dy);
				if (serverLevel.m_8055_(candidate).m_60795_() && serverLevel.m_8055_(candidate.m_7494_()).m_60795_()) {
					landing = candidate;
					break;
				}
			}

			// If the nine-height scan finds nothing, a random nearby spot is tried instead; if
			// that also fails the boss stays put but still plays the sound.
			if (landing == null)
				landing = this.findSubstitutionLandingSpot(serverLevel);
			if (landing != null) {
				this.m_6021_((double) landing.m_123341_() + 0.5, (double) landing.m_123342_(), (double) landing.m_123343_() + 0.5);
				this.spawnSubstitutionParticles(serverLevel, this.m_20182_());
			}

			serverLevel.m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.2F, 1.1F);
		}
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Uses the same 3136 squared-distance limit as the show range in siftUpdateBossBarRange,
		// so distant players are left to that periodic check.
		if (player.m_20280_(this) <= 3136.0)
			this.bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		this.bossEvent.m_7706_();
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE overrides any earlier placement registered for this type; spawning requires a
		// non-peaceful difficulty and both inherited monster and mob spawn checks to pass.
		event.register((EntityType) Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
				random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder m_32931_() {
		// Starts from the vanilla illusioner's builder and overrides four attribute values; any
		// attribute not set here keeps the inherited value.
		AttributeSupplier.Builder builder = Illusioner.m_32931_();
		builder = builder.m_22268_(Attributes.f_22276_, 240.0);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0);
		builder = builder.m_22268_(Attributes.f_22284_, 10.0);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	private void siftUpdateBossBarRange() {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// squared distances: show within 56 blocks, hide beyond 72
			double show = 3136.0;
			double hide = 5184.0;
			for (ServerPlayer p : serverLevel.m_6907_()) {
				double d = p.m_20280_(this);
				boolean has = this.bossEvent.m_8324_().contains(p);
				// The gap between show and hide distances stops the bar from flickering for a
				// player hovering near one boundary; between 56 and 72 blocks a player's state is
				// left unchanged.
				if (!has && d <= show) {
					this.bossEvent.m_6543_(p);
				} else if (has && d > hide) {
					this.bossEvent.m_6539_(p);
				}
			}
		}
	}
}
