/*
 * An Evoker-based boss that adds five spell goals, shows a purple progress boss bar to nearby
 * players and lets its goals force an attacking arm pose for a set number of ticks. Goals call
 * startCastPose and stopCastPose around a cast and triggerAttackPose for a strike, and m_8107_
 * counts that pose window down. On the server, bar membership is rechecked every 10 ticks: a
 * player is added within 56 blocks and removed beyond 72 blocks. The bar's progress is health over
 * max health, refreshed on every m_8107_ call.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterChainLightningGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterElementalGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterFistSlamGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterIceShardGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PrimeEnchanterStormGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class PrimeEnchanterEntity extends Evoker {
	/**
	 * One bar per boss; players are added and removed in m_6457_, m_6452_ and
	 * siftUpdateBossBarRange, and m_6667_ clears every player from it.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
	// Ticks left to hold the attacking arm pose
	private int attackPoseTicksLeft;

	/* Instance Methods */
	public PrimeEnchanterEntity(EntityType<? extends PrimeEnchanterEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
	}

	/**
	 * The elemental, storm and ice shard goals share one priority value. The target goals go to
	 * f_21346_ rather than f_21345_.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PrimeEnchanterElementalGoal(this));
		this.f_21345_.m_25352_(1, new PrimeEnchanterStormGoal(this));
		this.f_21345_.m_25352_(1, new PrimeEnchanterIceShardGoal(this));
		this.f_21345_.m_25352_(2, new PrimeEnchanterFistSlamGoal(this));
		this.f_21345_.m_25352_(3, new PrimeEnchanterChainLightningGoal(this));
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		// Raider.class is passed to HurtByTargetGoal, which does not retaliate against attackers
		// of that class.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Raider.class).m_26044_());

		// The true flag makes player targeting require line of sight; the villager and iron golem
		// goals pass false and do not.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true)
				.m_26146_(300));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false)
				.m_26146_(300));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, false));
	}
	/**
	 * Leaves the spell set to BLINDNESS until stopCastPose resets it to NONE, so each goal that
	 * starts a cast must end it.
	 */
	public void startCastPose() {
		this.m_33727_(SpellcasterIllager.IllagerSpell.BLINDNESS);      // plays the "cast" look
	}

	public void stopCastPose() {
		this.m_33727_(SpellcasterIllager.IllagerSpell.NONE);
	}
	/**
	 * Overwrites rather than adds to any remaining window: triggerAttackPose(10) after 3 ticks are
	 * left gives 10. A value of 0 or less gives no attacking pose, because m_6768_ tests for more
	 * than 0.
	 */
	public void triggerAttackPose(int durationTicks) {
		this.attackPoseTicksLeft = durationTicks;    // hold Attacking for a short window
	}

	/**
	 * The attacking pose takes precedence over whatever Evoker would pick, including the cast
	 * pose, while the counter is positive.
	 */
	@Override
	public IllagerArmPose m_6768_() {
		if (this.attackPoseTicksLeft > 0) return IllagerArmPose.ATTACKING;
		return super.m_6768_();
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Bar work runs only on the server side; the pose countdown below runs on both sides.
		if (!this.m_9236_().m_5776_()) {
			// Range is rechecked only when f_19797_ is a multiple of 10, which limits the loop
			// over all level players.
			if (this.f_19797_ % 10 == 0)
				siftUpdateBossBarRange();
			// For example, 125 health out of 250 max gives progress 0.5.
			this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
		}
		if (this.attackPoseTicksLeft > 0) this.attackPoseTicksLeft--;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		// The bar is shown at once only within 56 blocks (squared 3136); players further away are
		// picked up later by siftUpdateBossBarRange once they come close.
		super.m_6457_(player);
		// Distance gate for visibility
		if (player.m_20280_(this) <= 56 * 56) {
			// push the server boss-bar to this player
			bossEvent.m_6543_(player);
		}
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Removal is unconditional, so a player who was never on the bar is also handled.
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);

		this.bossEvent.m_7706_();
	}

	/* Global Methods */
	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	/**
	 * Starts from the Evoker attribute set and overrides five of its values: 250, 28, 13, 6 and
	 * 0.5.
	 */
	public static AttributeSupplier.Builder m_32657_() {
		AttributeSupplier.Builder builder = Evoker.m_32657_();
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22284_, 13);
		builder = builder.m_22268_(Attributes.f_22285_, 6);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}

	// ---- Sift boss bar (server) ----
	private void siftUpdateBossBarRange() {
		// Player lists and bar membership are only handled in a ServerLevel, so on any other level
		// this does nothing.
		if (!(m_9236_() instanceof ServerLevel sl))
			return;
		// Squared distances are used, matching m_20280_: 56 blocks is 3136 and 72 blocks is 5184.
		final double show = 56 * 56;
		final double hide = 72 * 72;

		for (ServerPlayer p : sl.m_6907_()) {
			double d = p.m_20280_(this);
			boolean has = bossEvent.m_8324_().contains(p);
			// Between 56 and 72 blocks nothing changes. A player at 60 blocks (3600) keeps the bar
			// if they had it and does not gain it if they did not, so the bar does not flicker at
			// one border.
			if (!has && d <= show) {
				bossEvent.m_6543_(p);
			} else {
				if (has && d > hide) {
					bossEvent.m_6539_(p);
				}
			}
		}
	}
}
