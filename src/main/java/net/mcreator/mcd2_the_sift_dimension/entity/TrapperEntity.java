/*
 * Drives a hostile mob whose model animation is chosen by the synced integer ANIM. The mob can
 * also build a temporary ring of glass-pane displays and hitbox entities around a target. On the
 * server, setActiveAnimation writes ANIM and activeAnim. On the receiving side, m_7350_ copies
 * ANIM back into activeAnim and starts the matching AnimationState, and getDesiredAnimation turns
 * activeAnim into an animation name. spawnBarrierWalls fills barrierEntities and starts a
 * countdown that m_8107_ runs down. The ring is then removed by expireBarrierWalls, or by
 * onRemovedFromWorld when the mob leaves the world.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TrapperBarrierGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class TrapperEntity extends Monster implements MobModelAnimatable {

	/**
	 * Holds -1 for no animation, 0 for walk, 1 for snare attack and 2 for aggressive idle,
	 * matching the cases in getDesiredAnimation; its default of -1 is set in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(TrapperEntity.class, EntityDataSerializers.f_135028_);

	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Local copy of ANIM that setActiveAnimation compares against to skip redundant writes.
	 */
	private int activeAnim = -1;

	/**
	 * While above zero, m_8107_ only counts it down and does not switch between walk and idle,
	 * which holds the attack animation for 20 calls.
	 */
	private int attackAnimTicks = 0;

	/**
	 * Owns every entity spawned for the current ring (two displays and one hitbox per position).
	 * clearBarrierWalls discards them all and empties the list.
	 */
	private final List<Entity> barrierEntities = new ArrayList<>();
	private Vec3 barrierCenter;
	/**
	 * Counted down only while barrierEntities is non-empty; the ring expires on the call after it
	 * reaches 0.
	 */
	private int barrierWallsTicksLeft = 0;

	private static final int BARRIER_COUNT = 8;
	/**
	 * 360 / 8 gives 45 degrees between neighbouring positions.
	 */
	private static final double BARRIER_ANGLE_STEP_DEG = 360.0 / BARRIER_COUNT;
	/**
	 * For example, i = 2 gives 90 degrees, so x = centre x + cos(90°)·1.8 ≈ centre x and z =
	 * centre z + 1.8.
	 */
	private static final double BARRIER_RADIUS = 1.8;

	public TrapperEntity(EntityType<TrapperEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 6;
		this.m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIM, -1);
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader level) {
		return 0.0F;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The barrier goal gets the highest priority of the movement goals, ahead of wandering and
		// looking around.
		this.f_21345_.m_25352_(1, new TrapperBarrierGoal(this));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public void playChargeAnimation() {
		// All three animation methods act only when m_5776_() is false, so ANIM is written from
		// one side only.
		if (!this.m_9236_().m_5776_())
			setActiveAnimation(2);
	}

	/** Beendet nur {@code TrapperScavenger_Aggressive_Idle} (idx {@code 2}). */
	public void stopChargeAnimation() {
		if (!this.m_9236_().m_5776_() && activeAnim == 2)
			setActiveAnimation(-1);
	}

	public void playAttackAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(1);
			// Math.max(1, 20) is always 20.
			this.attackAnimTicks = Math.max(1, 20);
		}
	}

	public void spawnBarrierWalls(LivingEntity target, int durationTicks) {
		if (this.m_9236_().m_5776_())
			return;
		// Discarding any earlier ring first means a second call replaces the walls instead of
		// adding eight more positions.
		clearBarrierWalls();
		this.barrierCenter = target.m_20182_();
		// Flooring puts the hitbox and the lower display at the target's block level, with the
		// second display one block above.
		double baseY = Math.floor(barrierCenter.f_82480_);
		// A glass-pane state with two CrossCollisionBlock properties set to true. It is serialized
		// once and shared by all sixteen displays.
		BlockState pane = Blocks.f_50367_.m_49966_().m_61124_(CrossCollisionBlock.f_52309_, true)
				.m_61124_(CrossCollisionBlock.f_52311_, true);
		CompoundTag paneStateTag = NbtUtils.m_129202_(pane);
		for (int i = 0; i < BARRIER_COUNT; i++) {
			double angleDeg = i * BARRIER_ANGLE_STEP_DEG;
			double angleRad = Math.toRadians(angleDeg);
			double x = barrierCenter.f_82479_ + Math.cos(angleRad) * BARRIER_RADIUS;
			double z = barrierCenter.f_82481_ + Math.sin(angleRad) * BARRIER_RADIUS;
			// The rotation depends only on the angle, so one tag is built per position and reused
			// for both stacked displays.
			CompoundTag transformTag = ringTransformTag(angleDeg);
			for (int dy = 0; dy <= 1; dy++) {
				Display.BlockDisplay visual = EntityType.f_268573_.m_20615_(this.m_9236_());
				// If creation returns null, that display is skipped, and the hitbox for the
				// position is still spawned.
				if (visual != null) {
					CompoundTag tag = new CompoundTag();
					tag.m_128365_("block_state", paneStateTag);
					tag.m_128365_("transformation", transformTag);
					visual.m_20258_(tag);
					// Shifting by -0.5 on x and z centres the display's one-block area on (x, z),
					// where the hitbox itself is placed.
					visual.m_6034_(x - 0.5, baseY + dy, z - 0.5);
					this.m_9236_().m_7967_(visual);
					this.barrierEntities.add(visual);
				}
			}
			TrapperBarrierBlockEntity hitbox = new TrapperBarrierBlockEntity(
					(EntityType<TrapperBarrierBlockEntity>) Mcd2TheSiftDimensionModEntities.TRAPPER_BARRIER_BLOCK.get(),
					this.m_9236_());
			hitbox.m_6034_(x, baseY, z);
			this.m_9236_().m_7967_(hitbox);
			this.barrierEntities.add(hitbox);
		}
		// The countdown starts only after all entities exist. With durationTicks 100, m_8107_
		// decrements 100 times and expires the ring on the 101st call.
		this.barrierWallsTicksLeft = durationTicks;
	}

	private void clearBarrierWalls() {
		if (this.barrierEntities.isEmpty()) {
			// Returning here leaves barrierCenter untouched when nothing is tracked.
			return;
		}
		for (Entity entity : this.barrierEntities) {
			entity.m_146870_();
		}
		this.barrierEntities.clear();
		this.barrierCenter = null;
	}

	/** Keine Shards — nur Glas-Displays + Hitboxen weg, dezenter Knall. */
	private void expireBarrierWalls() {
		// Captured first because clearBarrierWalls sets barrierCenter to null.
		Vec3 center = this.barrierCenter;
		clearBarrierWalls();
		if (center != null) {
			// Strength 0.3 one block above the ring centre, with ExplosionInteraction.NONE so no
			// blocks are affected.
			this.m_9236_().m_255391_(this, center.f_82479_, center.f_82480_ + 1.0, center.f_82481_, 0.3f, false, Level.ExplosionInteraction.NONE);
		}
	}

	/** Rotation um Y, Translation so korrigiert, dass die Pane (~1×1×1) um (0.5,0.5,0.5) steht. */
	private static CompoundTag ringTransformTag(double angleDeg) {
		// Rotating about (0.5, 0.5, 0.5) instead of the display's corner. At 90°, the rotation
		// maps that point to (0.5, 0.5, -0.5), so the translation is (0, 0, 1), which brings the
		// centre back.
		Quaternionf rotation = new Quaternionf().rotateY((float) Math.toRadians(angleDeg));
		Vector3f center = new Vector3f(0.5f, 0.5f, 0.5f);
		Vector3f rotatedCenter = rotation.transform(new Vector3f(center));
		float tx = center.x - rotatedCenter.x;
		float ty = center.y - rotatedCenter.y;
		float tz = center.z - rotatedCenter.z;
		CompoundTag transformation = new CompoundTag();
		transformation.m_128365_("translation", floatList(tx, ty, tz));
		// Quaternion components are stored in x, y, z, w order; right_rotation stays the identity.
		transformation.m_128365_("left_rotation", floatList(rotation.x, rotation.y, rotation.z, rotation.w));
		transformation.m_128365_("scale", floatList(1f, 1f, 1f));
		transformation.m_128365_("right_rotation", floatList(0f, 0f, 0f, 1f));
		return transformation;
	}

	private static net.minecraft.nbt.ListTag floatList(float... values) {
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (float value : values) {
			list.add(net.minecraft.nbt.FloatTag.m_128566_(value));
		}
		return list;
	}

	/** Ein aktueller {@link AnimationState}, Client per {@code ANIM} synchron. */
	private void setActiveAnimation(int index) {
		// Skipping an unchanged index avoids rewriting ANIM, so m_7350_ does not restart a running
		// animation.
		if (this.activeAnim == index)
			return;
		this.f_19804_.m_135381_(ANIM, index);
		this.activeAnim = index;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_9236_().m_5776_()) {
			// Plays the spawn sound once, when f_19797_ equals 1; if SiftSounds has no such sound,
			// nothing plays.
			if (this.f_19797_ == 1) {
				SoundEvent spawnSound = SiftSounds
						.mob("mob.trapper_scavenger.trapper_scavenger_spawn");
				if (spawnSound != null) {
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawnSound, this.m_5720_(),
							1F, 1F);
				}
			}
			if (this.attackAnimTicks > 0) {
				this.attackAnimTicks--;
			} else if (this.activeAnim != 2) {
				// A value of m_165925_() above 0.0004 for the motion vector selects walk (0);
				// otherwise -1 clears the animation.
				boolean moving = this.m_20184_().m_165925_() > 0.0004;
				setActiveAnimation((int) (moving ? 0 : -1));
			}

			if (!this.barrierEntities.isEmpty()) {
				if (this.barrierWallsTicksLeft > 0) {
					this.barrierWallsTicksLeft--;
				} else {
					expireBarrierWalls();
				}
			}
		}
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Every state is stopped before the chosen one starts, so at most one runs; -1 leaves all
		// three stopped.
		if (ANIM.equals(data)) {
			// Updating activeAnim here lets getDesiredAnimation report the synced index on this
			// side too.
			this.activeAnim = this.f_19804_.m_135370_(ANIM);
			this.animationState0.m_216973_();
			this.animationState1.m_216973_();
			this.animationState2.m_216973_();
			switch (this.f_19804_.m_135370_(ANIM)) {
			case 0 -> this.animationState0.m_216977_(this.f_19797_);
			case 1 -> this.animationState1.m_216977_(this.f_19797_);
			case 2 -> this.animationState2.m_216977_(this.f_19797_);
			}
		}
		super.m_7350_(data);
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		SoundEvent sound = SiftSounds
				.mob("mob.trapper_scavenger.scavengertrapper_hurt");
		// Falls back to the registry's generic hurt sound when SiftSounds returns null; m_5592_
		// does the same for death.
		return sound != null ? sound
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent sound = SiftSounds
				.mob("mob.trapper_scavenger.scavengertrapper_death");
		return sound != null ? sound
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
	}

	@Override
	public void onRemovedFromWorld() {
		super.onRemovedFromWorld();
		// Clears the ring on the server so displays and hitboxes do not stay behind after the mob
		// is removed.
		if (!this.m_9236_().m_5776_())
			clearBarrierWalls();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Restarts the walk state every 0.5 seconds of elapsed time (milliseconds divided by
			// 1000) to keep it looping.
			if (this.animationState0.m_216984_()) {
				float elapsedSeconds = this.animationState0.m_216981_() / 1000f;
				if (elapsedSeconds >= 0.5f) {
					this.animationState0.m_216977_(this.f_19797_);
				}
			}
			// The attack state is stopped after one second instead of being restarted.
			if (this.animationState1.m_216984_()) {
				float elapsedSeconds = this.animationState1.m_216981_() / 1000f;
				if (elapsedSeconds >= 1f) {
					this.animationState1.m_216973_();
				}
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.TRAPPER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Spawning is refused on peaceful difficulty; otherwise Mob.m_217057_ decides.
					return world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random);
				}, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:trapper");
	}

	@Override
	public String getDesiredAnimation() {
		return switch (this.activeAnim) {
		case 0 -> "TrapperScavenger_Walk";
		case 1 -> "TrapperScavenger_SnareAttack";
		case 2 -> "TrapperScavenger_Aggressive_Idle";
		// -1 and any other index give null.
		default -> null;
		};
	}

	/**
	 * Sets five attribute values on top of the Mob.m_21552_() defaults.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 14);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}

	@Override
	public boolean m_213854_() {
		return true;
	}



}
