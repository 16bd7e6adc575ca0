/*
 * Defines a hostile boss mob whose animations are chosen on the server and mirrored to clients
 * through the synced ANIM index, which m_7350_ turns into one of six AnimationState objects. The
 * server-side m_8107_ updates the boss bar, resolves a melee swing that m_7327_ queued after a
 * wind-up, counts down attack animations and, unless animLocked is set, picks walk, idle or none.
 * The play*Animation methods and setComboAnim are meant for the AI goals registered in m_8099_.
 * Only the timer for indices 3 and 6, or setAnimLocked(false), clears animLocked. Boss-bar
 * visibility uses a 56-block show and 72-block hide band, and a death credited to a player drops
 * two items.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.monarchAnimation;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchCalamityComboGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchChaseGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchDashGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchKeepDistanceGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchSummonSlashersGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.MonarchTwirlGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class MonarchEntity extends Monster implements MobModelAnimatable {

	/**
	 * Each instance owns a bar, echoes included; an echo never adds players because
	 * MonarchEchoEntity empties the tracking hooks and m_8107_ skips the range check for echoes.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN,
			BossEvent.BossBarOverlay.PROGRESS);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(MonarchEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * -1 means no clip; 0 to 5 start an AnimationState on clients in m_7350_, while 1 to 17 map to
	 * clip names in getDesiredAnimation.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData
			.m_135353_(MonarchEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	/**
	 * Local copy of ANIM; setActiveAnimation compares against it to skip unchanged writes, and
	 * m_7350_ refreshes it when a synced value arrives.
	 */
	private int activeAnim = -1;
	/**
	 * Set to 15 by a melee swing and 64 by the summon; reaching zero while index 3 or 6 is still
	 * active releases animLocked.
	 */
	private int attackAnimTicks = 0;
	/** True while an attack or the summon cinematic plays; keeps the move/idle animations from cutting it off. */
	private boolean animLocked = false;
	/** A queued melee swing: the target struck once pendingMeleeTicks elapses. */
	private Entity pendingMeleeTarget;
	/**
	 * -1 means no swing is queued; otherwise it counts the ticks left before pendingMeleeTarget is
	 * struck.
	 */
	private int pendingMeleeTicks = -1;

	public MonarchEntity(EntityType<? extends MonarchEntity> type, Level world) {
		super((EntityType) type, world);
		this.f_21364_ = 20;
		this.m_21557_(false);
		this.m_274367_(0.6F);
	}

	/** True for the short-lived summoned echo copy; overridden by {@link MonarchEchoEntity}. */
	public boolean isEcho() {
		return false;
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Stops all six states before starting the one matching the new index at the current tick
		// count, so at most one plays; -1 and indices above 5 leave all of them stopped.
		if (ANIM.equals(data)) {
			this.activeAnim = (int) this.f_19804_.m_135370_(ANIM);
			this.animationState0.m_216973_();
			this.animationState1.m_216973_();
			this.animationState2.m_216973_();
			this.animationState3.m_216973_();
			this.animationState4.m_216973_();
			this.animationState5.m_216973_();

			switch ((int) this.f_19804_.m_135370_(ANIM)) {
				case 0 -> this.animationState0.m_216977_(this.f_19797_);
				case 1 -> this.animationState1.m_216977_(this.f_19797_);
				case 2 -> this.animationState2.m_216977_(this.f_19797_);
				case 3 -> this.animationState3.m_216977_(this.f_19797_);
				case 4 -> this.animationState4.m_216977_(this.f_19797_);
				case 5 -> this.animationState5.m_216977_(this.f_19797_);
			}
		}
		// Called last so inherited data keys still get their usual handling.
		super.m_7350_(data);
	}

	@Override
	protected void m_8097_() {
		// The superclass registers its own keys first; TEXTURE starts as "monarch" and ANIM as -1,
		// so nothing plays until the first change.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "monarch");
		this.f_19804_.m_135372_(ANIM, -1);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:monarch");
	}

	@Override
	public String getDesiredAnimation() {
		// Gives the clip name for the current index, e.g. 6 after playSummonAnimation gives
		// "Shade_Summon"; -1, 0 and unlisted values give null.
		return switch (this.activeAnim) {
			case 1 -> "Shade_MeleeSweep";
			case 2 -> "Shade_DashStrike";
			case 3 -> "Shade_CalamityCombo_Attack1";
			case 4 -> "Shade_Idle";
			case 5 -> "Shade_CalamityCombo_HeelStomp";
			case 6 -> "Shade_Summon";
			case 7 -> "Shade_CalamityCombo_Start";
			case 8 -> "Shade_CalamityCombo_HoverLoop";
			case 9 -> "Shade_CalamityCombo_AerialTelegraph";
			case 10 -> "Shade_CalamityCombo_Attack2";
			case 11 -> "Shade_CalamityCombo_Rest";
			case 12 -> "Shade_CalamityCombo_DashAttack";
			case 13 -> "Shade_DashStrikeRestLoop";
			case 14 -> "Shade_CalamityCombo_FollowStart";
			case 15 -> "Shade_CalamityCombo_HoverLoop2";
			case 16 -> "Shade_CalamityCombo_Attack3";
			case 17 -> "Shade_CalamityCombo_Recovery2";
			default -> null;
		};
	}

	public float m_5610_(BlockPos pos, LevelReader level) {
		return 0;
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take precedence, so the combo goal outranks the rest. isEcho returns a
		// constant rather than reading a field, so an echo reliably gets no summon goal and chases
		// instead of keeping its distance.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MonarchCalamityComboGoal(this));
		if (!this.isEcho()) {
			this.f_21345_.m_25352_(2, new MonarchSummonSlashersGoal(this));
		}
		this.f_21345_.m_25352_(3, new MonarchTwirlGoal(this));
		this.f_21345_.m_25352_(4, new MonarchDashGoal(this));
		if (this.isEcho()) {
			this.f_21345_.m_25352_(5, new MonarchChaseGoal(this));
		} else {
			this.f_21345_.m_25352_(5, new MonarchKeepDistanceGoal(this));
		}
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
		// Target selection retaliates against players first, then falls back to the nearest
		// player.
		this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
	}

	private void setActiveAnimation(int index) {
		// Returning early on an unchanged index keeps the per-tick calls from m_8107_ from
		// rewriting ANIM; a real change reaches clients and restarts the matching clip there.
		if (this.activeAnim == index) {
			return;
		}
		this.f_19804_.m_135381_(ANIM, index);
		this.activeAnim = index;
	}

	/**
	 * Twirl, slam and dash lock with indices 1, 5 and 2 but set no attackAnimTicks, so their lock
	 * lasts until setAnimLocked(false) is called.
	 */
	public void playTwirlAnimation() {
		if (!this.m_9236_().m_5776_()) {
			this.animLocked = true;
			this.setActiveAnimation(1);
		}
	}

	public void playGroundSlamAnimation() {
		if (!this.m_9236_().m_5776_()) {
			this.animLocked = true;
			this.setActiveAnimation(5);
		}
	}

	public void playDashAnimation() {
		if (!this.m_9236_().m_5776_()) {
			this.animLocked = true;
			this.setActiveAnimation(2);
		}
	}

	public void setAnimLocked(boolean locked) {
		this.animLocked = locked;
	}

	/**
	 * Leaves animLocked as it is, so a caller that wants the walk and idle logic kept off sets the
	 * lock separately.
	 */
	public void setComboAnim(int index) {
		if (!this.m_9236_().m_5776_()) {
			this.setActiveAnimation(index);
		}
	}

	public void playSummonAnimation() {
		if (!this.m_9236_().m_5776_()) {
			this.animLocked = true;
			this.setActiveAnimation(6);
			// After 64 ticks the timer releases the lock, because index 6 is one of the two
			// auto-released indices, provided no other index replaced it in the meantime.
			this.attackAnimTicks = 64;
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Clients only play what ANIM tells them; all decisions below run on the server.
		if (this.m_9236_().m_5776_()) return;

		// The range check runs every 10 ticks (an echo has no bar) and the progress every tick; for
		// example, 140 of 280 health gives 0.5.
		if (!this.isEcho() && this.f_19797_ % 10 == 0)
			this.siftUpdateBossBarRange();
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

		// Resolve a queued melee swing once its wind-up has elapsed and the target is still in reach.
		if (this.pendingMeleeTicks >= 0) {
			// m_7327_ queues 8 ticks, so the swing lands on the eighth tick after it, when the
			// counter reaches 0.
			this.pendingMeleeTicks--;
			if (this.pendingMeleeTicks <= 0) {
				Entity target = this.pendingMeleeTarget;
				this.pendingMeleeTarget = null;
				this.pendingMeleeTicks = -1;
				// 16.0 is a squared distance, a 4-block reach; calling super bypasses this class's
				// override, so the delayed hit does not queue another swing.
				if (target != null && target.m_6084_() && this.m_20280_(target) <= 16.0D)
					super.m_7327_(target);
			}
		}

		if (this.attackAnimTicks > 0) {
			this.attackAnimTicks--;
			// If another index replaced 3 or 6 before the count ran out, the lock stays on here.
			if (this.attackAnimTicks == 0 && (this.activeAnim == 3 || this.activeAnim == 6))
				this.animLocked = false;
		}

		// A locked attack or cinematic drives its own animation; leave it playing.
		if (this.animLocked)
			return;
		// Moving picks index 0; standing with no target picks 4; standing with a target sets -1,
		// so no clip plays.
		boolean moving = this.m_20184_().m_165925_() > 4.0E-4D;
		if (moving) {
			this.setActiveAnimation(0);
		} else if (this.m_5448_() == null) {
			this.setActiveAnimation(4);
		} else {
			this.setActiveAnimation(-1);
		}
	}

	@Override
	public boolean m_7327_(Entity entity) {
		if (!this.m_9236_().m_5776_()) {
			this.animLocked = true;
			this.setActiveAnimation(3);
			// Math.max(1, 15) is 15 and Math.round(7.5f) is 8, so the hit lands before the 15-tick
			// animation lock ends.
			this.attackAnimTicks = Math.max(1, 15);
			// Strike after a short wind-up rather than immediately.
			this.pendingMeleeTarget = entity;
			this.pendingMeleeTicks = Math.max(1, Math.round(7.5f));
		}
		// True is returned at once even though the damage comes later and may miss if the target
		// leaves reach.
		return true;
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		// Falls back to a vanilla sound when the custom lookup returns null.
		SoundEvent sound = SiftSounds.mob("mob.shade_scavenger_boss.shadeclone_hurt");
		return sound != null ? sound : SoundEvents.f_215763_;
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent sound = SiftSounds.mob("mob.shade_scavenger_boss.shadeclone_death");
		return sound != null ? sound : SoundEvents.f_215779_;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Only players within 56 blocks see the boss bar.
		if (player.m_20280_(this) <= 3136.0D)
			this.bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Removal is unconditional, so a player who stops tracking never keeps the bar.
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		this.bossEvent.m_7706_();
		// Both checks test the same condition, so a kill credited to a player through the damage
		// source's entity or m_21232_ drops both items.
		if (!this.m_9236_().m_5776_() && (damageSource.m_7639_() instanceof Player || this.m_21232_() instanceof Player))
			this.m_19983_(new ItemStack((ItemLike) SiftClaws.SCULKER_CLAWS.get()));
		if (!this.m_9236_().m_5776_() && (damageSource.m_7639_() instanceof Player || this.m_21232_() instanceof Player))
			this.m_19983_(new ItemStack((ItemLike) SiftClaws.ICHOR_DIVER_TALISMAN.get()));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Absent from older saves, the key leaves the "monarch" default in place.
		if (compound.m_128441_("Texture"))
			this.f_19804_.m_135381_(TEXTURE, compound.m_128461_("Texture"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Only clients hold running AnimationStates, so looping them happens here.
		if (this.m_9236_().m_5776_()) {
			this.restartOrStop(this.animationState0, monarchAnimation.walk);
			this.restartOrStop(this.animationState1, monarchAnimation.spin);
			this.restartOrStop(this.animationState2, monarchAnimation.dash);
			this.restartOrStop(this.animationState3, monarchAnimation.attack);
			this.restartOrStop(this.animationState4, monarchAnimation.sleep);
			this.restartOrStop(this.animationState5, monarchAnimation.hit_on_ground);
		}
	}

	private void restartOrStop(AnimationState state, AnimationDefinition clip) {
		// Restarts a started state whose clip has f_232256_ set once the clip's length has
		// elapsed; e.g. 1600 ms elapsed on a 1.5 s clip gives 1.6 ≥ 1.5 and a restart at the
		// current tick.
		if (state.m_216984_() && clip.f_232256_()) {
			float elapsedSeconds = state.m_216981_() / 1000.0F;
			if (elapsedSeconds >= clip.f_232255_()) {
				state.m_216977_(this.f_19797_);
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE overrides any earlier placement rule for this type; spawns fail on Peaceful,
		// otherwise Mob.m_217057_ decides.
		event.register((EntityType) Mcd2TheSiftDimensionModEntities.MONARCH.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random);
				}, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// MonarchEchoEntity.createAttributes returns this same set, so echoes share these values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.34);
		builder = builder.m_22268_(Attributes.f_22276_, 280.0);
		builder = builder.m_22268_(Attributes.f_22284_, 20.0);
		builder = builder.m_22268_(Attributes.f_22285_, 8.0);
		builder = builder.m_22268_(Attributes.f_22281_, 24.0);
		builder = builder.m_22268_(Attributes.f_22277_, 40.0);
		builder = builder.m_22268_(Attributes.f_22278_, 0.6);
		return builder;
	}

	private void siftUpdateBossBarRange() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;

		// Squared distances; between 56 and 72 blocks nothing changes, e.g. a player at 60 blocks
		// keeps a bar already shown but is not given a new one, which stops the bar flickering at
		// one boundary.
		final double show = 56D * 56D;
		final double hide = 72D * 72D;
		for (ServerPlayer p : serverLevel.m_6907_()) {
			double distSq = p.m_20280_(this);
			// Checking membership first avoids re-adding players or removing players who never had
			// the bar.
			boolean has = this.bossEvent.m_8324_().contains(p);
			if (!has && distSq <= show)
				this.bossEvent.m_6543_(p);
			else if (has && distSq > hide)
				this.bossEvent.m_6539_(p);
		}
	}
}
