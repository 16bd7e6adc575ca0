/*
 * Defines a 90-health miniboss that wanders and fights through four attack goals. Those goals call
 * the play methods to set a synced animation index, which clients mirror and getDesiredAnimation
 * turns into a model animation name. A green boss bar follows health on the server. It is shown
 * within 56 blocks, hidden beyond 72, rechecked every 10 ticks and cleared on death. Static
 * helpers register ground spawning with the standard mob spawn rules.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.DartbackChargeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.DartbackComboGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.DartbackSlamGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.DartbackSpikeShootGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class DartbackEntity extends Monster implements MobModelAnimatable {

	/**
	 * Boss bar titled with the entity's display name, green, drawn as a single progress bar.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN,
			BossEvent.BossBarOverlay.PROGRESS);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(DartbackEntity.class,
			EntityDataSerializers.f_135028_);
	private int activeAnim = -1;
	private boolean animLocked = false;

	public DartbackEntity(EntityType<DartbackEntity> type, Level world) {
		super(type, world);
		// Experience reward on death. AI is left on.
		this.f_21364_ = 15;
		this.m_21557_(false);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// When the server changes ANIM, the client copies the new index into activeAnim so the
		// model picks up the animation.
		if (ANIM.equals(data)) {
			this.activeAnim = this.f_19804_.m_135370_(ANIM);
		}
		super.m_7350_(data);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIM starts at -1, which getDesiredAnimation maps to null.
		this.f_19804_.m_135372_(ANIM, -1);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Attack goals run in priority order: charge, slam, spike shoot, then combo. Strolling,
		// looking around and floating take over when none is active.
		this.f_21345_.m_25352_(1, new DartbackChargeGoal(this));
		this.f_21345_.m_25352_(2, new DartbackSlamGoal(this));
		this.f_21345_.m_25352_(3, new DartbackSpikeShootGoal(this));
		this.f_21345_.m_25352_(4, new DartbackComboGoal(this));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
		// Retaliates first against a player who hurt it, otherwise targets the nearest visible
		// player.
		this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/**
	 * Writes ANIM only when the index changes, so repeated calls with the same move send nothing
	 * new.
	 */
	private void setActiveAnimation(int index) {
		if (this.activeAnim == index) {
			return;
		}
		this.f_19804_.m_135381_(ANIM, index);
		this.activeAnim = index;
	}

	public void playChargeAnimation() {
		if (!this.m_9236_().m_5776_()) {
			animLocked = true;
			setActiveAnimation(1);
		}
	}

	public void playComboAnimation() {
		if (!this.m_9236_().m_5776_()) {
			animLocked = true;
			setActiveAnimation(2);
		}
	}

	public void playSlamAnimation() {
		if (!this.m_9236_().m_5776_()) {
			animLocked = true;
			setActiveAnimation(3);
		}
	}

	public void playSpikeShootAnimation() {
		if (!this.m_9236_().m_5776_()) {
			animLocked = true;
			setActiveAnimation(4);
		}
	}

	public void clearActiveAnimation() {
		// Resetting to -1 makes getDesiredAnimation return null. Like the play methods, it does
		// nothing on the client.
		if (!this.m_9236_().m_5776_()) {
			animLocked = false;
			setActiveAnimation(-1);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Clients return early, so boss-bar membership and progress are handled only by the
		// server.
		if (this.m_9236_().m_5776_()) {
			return;
		}
		// Membership is rechecked every tenth tick, while progress below updates every server
		// tick, for example 45 of 90 health giving 0.5.
		if (this.f_19797_ % 10 == 0) {
			siftUpdateBossBarRange();
		}
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Squared distance against 56 squared. A farther player gets the bar later from
		// siftUpdateBossBarRange.
		if (player.m_20280_(this) <= 56.0 * 56.0) {
			this.bossEvent.m_6543_(player);
		}
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		// Clears the bar for all viewers on death.
		this.bossEvent.m_7706_();
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Uses the vanilla generic hurt sound from the sound registry if the custom sound is
		// missing.
		SoundEvent s = SiftSounds.mob("mob.wellspring_miniboss.wellspringminiboss_hurt");
		return s != null ? s
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.wellspring_miniboss.wellspringminiboss_death");
		return s != null ? s
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader level) {
		return 0.0F;
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// Spawns on solid ground, measured against the motion-blocking heightmap that ignores
		// leaves. It uses the standard mob spawn check and replaces any earlier placement for this
		// type.
		event.register(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	/**
	 * Same predicate as the one registered in init, exposed for callers that need it directly.
	 */
	public static boolean checkSpawnRules(EntityType<? extends Monster> entityType, LevelAccessor world, MobSpawnType reason,
			BlockPos pos, RandomSource random) {
		return Mob.m_217057_(entityType, world, reason, pos, random);
	}

	@Override
	public ResourceLocation getMobModelId() {
		// Builds the model id anew on each call.
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:dartback");
	}

	@Override
	public String getDesiredAnimation() {
		// Indices 1 to 4 match the four play methods; any other value gives null.
		return switch (this.activeAnim) {
			case 1 -> "Wellspring_Miniboss_Charge";
			case 2 -> "Wellspring_Miniboss_ComboAttack";
			case 3 -> "Wellspring_Miniboss_LastSlam";
			case 4 -> "Wellspring_Miniboss_SpikeShoot";
			default -> null;
		};
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Stats: speed 0.26, 90 health, armor 4, armor toughness 2, attack 6, follow range 32,
		// knockback resistance 0.4.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.26D);
		builder = builder.m_22268_(Attributes.f_22276_, 90D);
		builder = builder.m_22268_(Attributes.f_22284_, 4D);
		builder = builder.m_22268_(Attributes.f_22285_, 2D);
		builder = builder.m_22268_(Attributes.f_22281_, 6D);
		builder = builder.m_22268_(Attributes.f_22277_, 32D);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4D);
		return builder;
	}

	public boolean m_213854_() {
		return true;
	}

	/**
	 * Hysteresis: a player is added only within 56 blocks and removed only beyond 72, so between
	 * those distances their current state is kept. For example, a player at 65 blocks who already
	 * has the bar keeps it.
	 */
	private void siftUpdateBossBarRange() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		double show = 56.0 * 56.0;
		double hide = 72.0 * 72.0;
		for (ServerPlayer p : serverLevel.m_6907_()) {
			double d = p.m_20280_(this);
			boolean has = this.bossEvent.m_8324_().contains(p);
			if (!has && d <= show) {
				this.bossEvent.m_6543_(p);
			} else if (has && d > hide) {
				this.bossEvent.m_6539_(p);
			}
		}
	}
}
