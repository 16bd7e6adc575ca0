/*
 * Builds an Evoker boss that keeps a list of summoned souls and refuses damage while any of them
 * lives, except damage carrying one damage-type tag. registerSoul appends to that list, and every
 * read prunes dead entries, so scaleDamage, m_6469_ and the per-tick logic all see only living
 * souls. In m_8107_ the server rechecks boss-bar viewers and pushes nearby players every 10 ticks,
 * keeps the bar's progress at health over max health on every pass, and turns all souls toward the
 * boss's target every 20 ticks. Players join the bar on m_6457_ within 56 blocks and leave it on
 * m_6452_ or when farther than 72 blocks. Custom goals replace the vanilla Evoker goals.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSonicBoomGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSoulLashGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSoulPulseGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSoulReckoningGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSoulSummonGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SupremeEvokerSoulVolleyGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Supreme Evoker boss.
 *
 * <p>While at least one summoned soul lives, damage that does not bypass
 * invulnerability is blocked entirely, with a soul particle burst and
 * sound. Nearby players are pushed back, and the boss bar is shown only
 * to players in range.
 */
public class SupremeEvokerEntity extends Evoker {
	/**
	 * The bar takes its title from m_5446_ when the entity is built; m_8107_ updates its progress.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED,
			BossEvent.BossBarOverlay.PROGRESS);

	/** Crowd-repulsion range / strength. */
	private static final double REPEL_RANGE = 4.0;
	/**
	 * Knockback strength applied to each player in range. REPEL_RANGE widens the box, and the
	 * squared-distance check of 16.0 (4²) then keeps only players within 4 blocks.
	 */
	private static final double REPEL_STRENGTH = 0.75;

	// ── Soul-legion tracking. Dead entries are pruned on access. ──────
	private final List<Mob> soulLegion = new ArrayList<>();

	public SupremeEvokerEntity(EntityType<? extends SupremeEvokerEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 20;
	}

	/** Registers a soul. */
	public void registerSoul(Mob minion) {
		soulLegion.add(minion);
	}

	private List<Mob> pruneAndGetLegion() {
		// Prunes in place and returns the live list itself, not a copy, so callers of
		// getLivingSouls see later changes.
		soulLegion.removeIf(m -> !m.m_6084_());
		return soulLegion;
	}

	public int getLegionSize() {
		return this.pruneAndGetLegion().size();
	}

	public List<Mob> getLivingSouls() {
		return this.pruneAndGetLegion();
	}

	/** Halves the given damage while any soul is alive. */
	public float scaleDamage(float amount) {
		// Example: 10 damage becomes 5 while the legion holds at least one soul, and stays 10 once
		// it is empty.
		return this.getLegionSize() > 0 ? amount * 0.5f : amount;
	}

	@Override
	public boolean m_6469_(DamageSource damageSource, float amount) {
		// Each hit prunes dead souls first, so the last soul's death reopens damage at once.
		// Sources with the tag pass to super even while souls live.
		if (this.getLegionSize() > 0 && !damageSource.m_269533_(DamageTypeTags.f_268738_)) {
			if (this.m_9236_() instanceof ServerLevel server) {
				// Blocked-hit feedback
				server.m_8767_(ParticleTypes.f_235898_, this.m_20185_(), this.m_20186_() + 1.0,
						this.m_20189_(), 12, 0.4, 0.6, 0.4, 0.08);
				server.m_5594_(null, this.m_20183_(), SoundEvents.f_144212_,
						SoundSource.HOSTILE, 0.8f, 0.7f);
			}
			// Returning false reports that no damage was taken.
			return false;
		}
		return super.m_6469_(damageSource, amount);
	}

	@Override
	protected void m_8099_() {
		// ── Replaces the vanilla Evoker goals entirely. ──
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Two goals share priority 1.
		this.f_21345_.m_25352_(1, new SupremeEvokerSoulReckoningGoal(this));
		this.f_21345_.m_25352_(1, new SupremeEvokerSonicBoomGoal(this));
		this.f_21345_.m_25352_(2, new SupremeEvokerSoulSummonGoal(this));
		// Soul abilities
		this.f_21345_.m_25352_(3, new SupremeEvokerSoulLashGoal(this));
		this.f_21345_.m_25352_(4, new SupremeEvokerSoulVolleyGoal(this));
		this.f_21345_.m_25352_(5, new SupremeEvokerSoulPulseGoal(this));
		// Stroll + look-at
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		// Targeting: retaliate, then players, villagers and iron golems.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[] { Raider.class }))
				.m_26044_(new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true).m_26146_(300));
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal(this, AbstractVillager.class, false).m_26146_(300));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, false));
	}

	public void startCastPose() {
		// The FANGS spell serves as the casting pose until stopCastPose resets it to NONE.
		this.m_33727_(SpellcasterIllager.IllagerSpell.FANGS);
	}

	public void stopCastPose() {
		this.m_33727_(SpellcasterIllager.IllagerSpell.NONE);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.m_9236_().m_5776_())
			return;
		// Recheck boss-bar viewers every 0.5s.
		if (this.f_19797_ % 10 == 0)
			this.siftUpdateBossBarRange();
		// Keep boss bar progress in sync with health.
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
		// Once per second, point every living soul at our current target.
		if (this.f_19797_ % 20 == 0) {
			LivingEntity target = this.m_5448_();
			// Souls are retargeted only while the boss's own target is alive; those already on it
			// are skipped.
			if (target != null && target.m_6084_()) {
				for (Mob m : this.pruneAndGetLegion()) {
					if (m.m_5448_() != target)
						m.m_6710_(target);
				}
			}
		}
		// Crowd-control effect: every 0.5s, push players within 4 blocks
		// away from the boss.
		if (this.f_19797_ % 10 == 0 && this.m_9236_() instanceof ServerLevel server) {
			AABB around = this.m_20191_().m_82400_(REPEL_RANGE);
			for (Player p : server.m_45976_(Player.class, around)) {
				// Squared distance; 16.0 is 4², and near-zero distances are skipped because the
				// push direction would have no length.
				double d = this.m_20280_(p);
				if (d > 16.0 || d <= 0.0001)
					continue;
				// The direction is the boss position minus the player position in x and z.
				p.m_147240_(REPEL_STRENGTH, this.m_20185_() - p.m_20185_(), this.m_20189_() - p.m_20189_());
				p.f_19864_ = true;
			}
		}
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// 3136 is 56², the same show radius siftUpdateBossBarRange uses.
		if (player.m_20280_(this) <= 3136.0)
			this.bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Removed without a distance check whenever the m_6452_ callback fires.
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		this.bossEvent.m_7706_();
	}

	public static void init(final SpawnPlacementRegisterEvent event) {
		// Spawning needs a non-Peaceful difficulty, the Monster position check and the generic Mob
		// check.
		event.register(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder m_32657_() {
		// Starts from the Evoker attribute set and overrides four values.
		AttributeSupplier.Builder builder = Evoker.m_32657_();
		builder = builder.m_22268_(Attributes.f_22276_, 180);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	/** Shows the boss bar within 56 blocks and hides it beyond 72 blocks. */
	private void siftUpdateBossBarRange() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// Separate show and hide radii: a player between 56 and 72 blocks keeps whatever state
		// they had, so the bar does not flicker at one border. Example: at 60 blocks a viewer
		// stays, while a non-viewer is not added.
		final double show = 56.0 * 56.0;
		final double hide = 72.0 * 72.0;
		for (ServerPlayer p : serverLevel.m_6907_()) {
			double d = p.m_20280_(this);
			// Membership is read from the bar's current players, so each player is added or
			// removed at most once per check.
			boolean has = this.bossEvent.m_8324_().contains(p);
			if (!has && d <= show)
				this.bossEvent.m_6543_(p);
			else if (has && d > hide)
				this.bossEvent.m_6539_(p);
		}
	}
}
