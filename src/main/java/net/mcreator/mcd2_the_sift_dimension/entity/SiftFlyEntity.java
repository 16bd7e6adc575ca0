/*
 * Defines a passive flying mob whose synced VARIANT integer, kept within 0..TEXTURES.length - 1,
 * selects one of three texture names; it is randomised in m_6518_ and saved under the "Variant"
 * tag. Its wandering goal, FlockFlyingGoal, usually aims near the mean position of other flies
 * around it and then limits the target's height to 3 to 8 above the heightmap surface. Animation
 * runs one way: when m_5776_ is false, m_8107_ writes ANIM through setActiveAnimation, m_7350_
 * reacts to the changed key by restarting animationState0, and m_8119_ on the m_5776_ side
 * restarts that state about once a second.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Passive flying mob with three texture variants that loosely flocks
 * toward nearby flies and keeps a few blocks above the ground.
 */
public class SiftFlyEntity extends PathfinderMob {

	/**
	 * Each variant index is used directly as an index here, so VARIANT must stay within 0..2;
	 * setVariant and getVariant both bound it to TEXTURES.length - 1.
	 */
	private static final String[] TEXTURES = {"fly", "fly2", "fly3"};

	public static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SiftFlyEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * ANIM holds the animation index; -1 means none, and 0 is the only value that starts
	 * animationState0.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SiftFlyEntity.class, EntityDataSerializers.f_135028_);

	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Local cache of the last ANIM value, so setActiveAnimation can skip writing a value that is
	 * already set; it starts at -1 to match ANIM's default.
	 */
	private int activeAnim = -1;

	public SiftFlyEntity(EntityType<SiftFlyEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.f_21342_ = new FlyingMoveControl(this, 20, true);
		this.m_20242_(true);
	}

	@Override protected PathNavigation m_6037_(Level level) {
		FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
		flyingpathnavigation.m_26440_(false);
		flyingpathnavigation.m_7008_(true);
		return flyingpathnavigation;
	}

	@Override protected void m_8097_() {
		super.m_8097_();
		// The defaults matter: VARIANT 0 is a valid texture before m_6518_ runs, and ANIM -1
		// equals activeAnim's starting value, so the first write of 0 is treated as a change.
		this.f_19804_.m_135372_(VARIANT, 0);
		this.f_19804_.m_135372_(ANIM, -1);
	}

	public int getVariant() {
		// Reading is bounded as well as writing, so a bad value that reached the synced data still
		// yields a valid TEXTURES index.
		return Mth.m_14045_(this.f_19804_.m_135370_(VARIANT), 0, TEXTURES.length - 1);
	}

	public void setVariant(int newVariant) {
		this.f_19804_.m_135381_(VARIANT, Mth.m_14045_(newVariant, 0, TEXTURES.length - 1));
	}

	/** Returns the bare texture name (without extension) for the renderer to pick from. */
	public String getTexture() {
		return TEXTURES[this.getVariant()];
	}

	@Override public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The random bound is TEXTURES.length (3), so each texture can be chosen; this runs before
		// super so the variant is set whatever super returns.
		this.setVariant(level.m_213780_().m_188503_(TEXTURES.length));
		return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
	}

	@Override protected void m_8099_() {
		super.m_8099_();
		// Goal priorities: panic at 1 comes before flocking at 2, so a panicking fly stops
		// steering toward the swarm.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		// Wrap the standard flying goal so flies within ~10 blocks tend to head
		// toward each other, giving cheap flock cohesion.
		FlockFlyingGoal flocking = new FlockFlyingGoal(this, 1.0);
		flocking.m_25746_(8);
		this.f_21345_.m_25352_(2, flocking);
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	/**
	 * Flying goal that steers flies toward the centroid of nearby
	 * flies so a swarm stays together without full boid logic.
	 */
	private static final class FlockFlyingGoal extends WaterAvoidingRandomFlyingGoal {
		private final SiftFlyEntity flyMob;

		FlockFlyingGoal(SiftFlyEntity mob, double speedModifier) {
			super(mob, speedModifier);
			this.flyMob = mob;
		}

		/**
		 * Null from pickRawTarget passes straight through, so clampAltitude is never given a null
		 * position.
		 */
		@Override protected Vec3 m_7037_() {
			Vec3 candidate = this.pickRawTarget();
			if (candidate == null) return null;
			return this.clampAltitude(candidate);
		}

		/**
		 * If a flock neighbour is nearby most flies pick a destination
		 * near the flock centroid; otherwise fall back to the random
		 * default behaviour.
		 */
		@Nullable private Vec3 pickRawTarget() {
			// Only other SiftFlyEntity instances inside the bounding box grown by 10.0 count; the
			// filter drops the fly itself, so a fly on its own gets an empty list.
			List<SiftFlyEntity> neighbours = this.flyMob.m_9236_().m_6443_(
					SiftFlyEntity.class,
					this.flyMob.m_20191_().m_82400_(10.0),
					other -> other != this.flyMob);
			// With no neighbours, or when the random float is 0.7F or more, the plain random
			// target is used; otherwise the centroid branch runs.
			if (neighbours.isEmpty() || this.flyMob.m_217043_().m_188501_() >= 0.7F)
				return super.m_7037_();
			Vec3 centroid = Vec3.f_82478_;
			for (SiftFlyEntity n : neighbours) centroid = centroid.m_82549_(n.m_20182_());
			// Worked example: neighbours at (0,64,0) and (10,64,0) sum to (10,128,0); scaling by
			// 1/2 gives the centroid (5,64,0). The list is known to be non-empty here, so there is
			// no division by zero.
			centroid = centroid.m_82490_(1.0 / neighbours.size());
			// Only head for the centroid when more than 3 blocks from it, so the
			// swarm condenses but doesn't collapse to a single point.
			if (centroid.m_82554_(this.flyMob.m_20182_()) <= 3.0) return super.m_7037_();
			// Each axis takes a random value minus 0.5, scaled by 4.0 for x and z and 2.0 for y,
			// so the destination spreads wider sideways than up and down around the centroid.
			Vec3 jitter = new Vec3(
					(this.flyMob.m_217043_().m_188500_() - 0.5) * 4.0,
					(this.flyMob.m_217043_().m_188500_() - 0.5) * 2.0,
					(this.flyMob.m_217043_().m_188500_() - 0.5) * 4.0);
			return centroid.m_82549_(jitter);
		}

		/**
		 * Keep flies between 3 and 8 blocks above the terrain so they
		 * don't fly into the ground or drift too high.
		 */
		private Vec3 clampAltitude(Vec3 pos) {
			// Ground height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the target's
			// floored x and z, so leaves are not counted as ground.
			int groundY = this.flyMob.m_9236_().m_6924_(
					Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					Mth.m_14107_(pos.f_82479_),
					Mth.m_14107_(pos.f_82481_));
			// Example: with groundY 64 the limits are 67 and 72, so a target y of 80 becomes 72
			// and a y of 60 becomes 67; x and z are left unchanged.
			double clamped = Mth.m_14008_(pos.f_82480_, groundY + 3, groundY + 8);
			return new Vec3(pos.f_82479_, clamped, pos.f_82481_);
		}
	}

	private void setActiveAnimation(int anim) {
		// Returning early avoids writing the same ANIM value again on every call from m_8107_.
		if (this.activeAnim == anim)
			return;
		this.f_19804_.m_135381_(ANIM, anim);
		this.activeAnim = anim;
	}

	@Override public void m_8107_() {
		super.m_8107_();
		// Only code with m_5776_ false writes ANIM; the other side learns the value through
		// m_7350_.
		if (!this.m_9236_().m_5776_())
			this.setActiveAnimation(0);
	}

	@Override public void m_7350_(EntityDataAccessor<?> key) {
		if (ANIM.equals(key)) {
			// Copying the synced value into activeAnim keeps the cache in step on the side that
			// did not write it.
			this.activeAnim = this.f_19804_.m_135370_(ANIM);

			// The state is stopped first, so any value other than 0 leaves it stopped, and a value
			// of 0 restarts it from the current f_19797_.
			this.animationState0.m_216973_();

			switch (this.f_19804_.m_135370_(ANIM)) {
				case 0 -> this.animationState0.m_216977_(this.f_19797_);
				default -> {}
			}
		}
		super.m_7350_(key);
	}

	@Override public SoundEvent m_7975_(DamageSource ds) {
		return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override public SoundEvent m_5592_() {
		return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Variant", this.getVariant());
	}

	@Override public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Variant"))
			this.setVariant(compound.m_128451_("Variant"));
	}

	@Override public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			if (this.animationState0.m_216984_()) {
				// The elapsed value is divided by 1000 and compared with 1, so once the animation
				// has run that long it is restarted, which makes it loop.
				float seconds = this.animationState0.m_216981_() / 1000.0F;
				if (seconds >= 1f)
					this.animationState0.m_216977_(this.f_19797_);
			}
		}
	}

	@Override public float m_5610_(BlockPos pos, LevelReader world) {
		// Returns 0.0F for every position, so no block is rated above another by this method.
		return 0.0F;
	}

	/**
	 * The empty override means none of the base handling for these height and ground arguments
	 * runs for this mob.
	 */
	@Override protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	@Override public boolean m_213854_() {
		return true;
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE swaps out any placement already registered for SIFT_FLY; the predicate gives the
		// same result as checkSpawnRules.
		event.register(Mcd2TheSiftDimensionModEntities.SIFT_FLY.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return Mob.m_217057_(entityType, world, reason, pos, random);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 6.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);
		builder = builder.m_22268_(Attributes.f_22280_, 0.6);
		return builder;
	}
}
