/*
 * Defines a hostile melee mob whose server side picks an animation code and publishes it through
 * the synced ANIM value, which clients turn into a running AnimationState. Each server m_8107_
 * call chooses walk (0) or idle (1) from movement, unless m_7327_ has just set attack (2) and
 * started a 10-tick hold in attackAnimTicks. When ANIM changes, m_7350_ stops every state, starts
 * the matching one and copies the code into activeAnim, which getDesiredAnimation maps to a clip
 * name. On the client, m_8119_ restarts the walk state and stops the attack state once each has
 * run 0.5 s.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class BloombudEntity extends Monster implements MobModelAnimatable {

	// ─── EntityData & Animation Control ─────────────────────────────────────
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(BloombudEntity.class,
			EntityDataSerializers.f_135028_);
	// Animation indices
	public final AnimationState animationState0 = new AnimationState(); // 0 = Walk
	public final AnimationState animationState1 = new AnimationState(); // 1 = Idle
	public final AnimationState animationState2 = new AnimationState(); // 2 = BasicAttack

	/**
	 * Cached copy of the ANIM code on both sides: the server writes it in setActiveAnimation and
	 * clients in m_7350_.
	 */
	private int activeAnim = -1; // -1 = none
	/**
	 * Decremented once per server m_8107_ call; while it is above zero the walk/idle choice is
	 * skipped, so code 2 stays published.
	 */
	private int attackAnimTicks = 0; // how long to override movement-based anim after attack

	public BloombudEntity(EntityType<BloombudEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starting ANIM at -1 matches activeAnim's "none", so no state runs and
		// getDesiredAnimation returns null until the first server tick picks walk or idle.
		this.f_19804_.m_135372_(ANIM, -1);
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader world) {
		return 0;
	}

	// ─── Goals ──────────────────────────────────────────────────────────────

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 0.8, true));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	// ─── Animation Switching ──────────────────────────────────────────────

	private void setActiveAnimation(int anim) {
		// The early return keeps the server from writing the same code to ANIM on every tick;
		// activeAnim is the value it compares against.
		if (activeAnim == anim)
			return;
		f_19804_.m_135381_(ANIM, anim);
		activeAnim = anim;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		// Only the server decides the animation; clients learn it through ANIM.
		if (!m_9236_().m_5776_()) {
			if (attackAnimTicks > 0) {
				attackAnimTicks--;
			} else {
				// decide between walk and idle based on movement
				boolean moving = this.m_20184_().m_165925_() > 1.0E-4
						|| this.f_267362_.m_267731_() > 0.02f;
				// If m_165925_ of m_20184_ exceeds 1.0E-4, or f_267362_.m_267731_ exceeds 0.02,
				// the mob counts as moving and gets walk (0); otherwise idle (1).
				setActiveAnimation(moving ? 0 : 1);
			}
		}
	}

	// ─── Apply Damage & Trigger Attack Animation ──────────────────────────

	@Override
	public boolean m_7327_(Entity entity) {
		// The parent result is returned unchanged, and the attack animation is set whether the hit
		// succeeded or not.
		boolean result = super.m_7327_(entity);
		if (!m_9236_().m_5776_()) {
			setActiveAnimation(2);
			int attackDuration = 10;
			// Holds code 2 for 10 server ticks; Math.max keeps the hold at one tick or more even
			// if attackDuration is set to zero or below.
			attackAnimTicks = Math.max(1, attackDuration);
		}
		return result;
	}

	// ─── Animation Handler (client sync) ──────────────────────────────────

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		if (ANIM.equals(key)) {
			// Stopping all three states before starting one leaves at most one running; -1 or any
			// code outside 0 to 2 leaves all of them stopped.
			this.activeAnim = f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			animationState1.m_216973_();
			animationState2.m_216973_();

			switch (f_19804_.m_135370_(ANIM)) {
			case 0 -> this.animationState0.m_216977_(this.f_19797_);
			case 1 -> this.animationState1.m_216977_(this.f_19797_);
			case 2 -> this.animationState2.m_216977_(this.f_19797_);
			}
		}
		super.m_7350_(key);
	}

	// ─── Sounds (SiftSounds.mob(...) with generic fallbacks) ─────────────────

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		SoundEvent ev = SiftSounds.mob("mob.wellspring_melee.wellspringmelee_hurt");
		// The generic hurt sound is used when SiftSounds.mob returns null for the key; the death
		// sound below falls back the same way.
		return ev != null ? ev : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent ev = SiftSounds.mob("mob.wellspring_melee.wellspringmelee_death");
		return ev != null ? ev : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}
	// ─── Persistence (no stored fields) ──────────────────────────────────────

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// nothing to persist
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// nothing to restore
	}

	// ─── Extra Animation Scheduling (client-side) ────────────────────────────

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// re-trigger walk after 0.5 s
			if (animationState0.m_216984_()) {
				// m_216981_ is divided by 1000 to get seconds, so once the value reaches 500 the
				// walk state restarts from the current tick, looping the clip.
				float t = (float) animationState0.m_216981_() / 1000.0f;
				if (t >= 0.5f) {
					animationState0.m_216977_(this.f_19797_);
				}
			}
			// end attack after 0.5 s
			if (animationState2.m_216984_()) {
				float t = (float) animationState2.m_216981_() / 1000.0f;
				if (t >= 0.5f) {
					// This ends the attack clip on the client; 10 server ticks at the standard 20
					// ticks per second is also 0.5 s, after which the next code change starts walk
					// or idle.
					animationState2.m_216973_();
				}
			}
		}
	}

	// ─── Spawn Placement ─────────────────────────────────────────────────────

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE installs this predicate for ground spawns on the MOTION_BLOCKING_NO_LEAVES
		// heightmap: difficulty must not be peaceful, checked before Mob.m_217057_.
		event.register(Mcd2TheSiftDimensionModEntities.BLOOMBUD.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	// ─── MobModelAnimatable ──────────────────────────────────────────────────

	@Override
	public net.minecraft.resources.ResourceLocation getMobModelId() {
		return net.minecraft.resources.ResourceLocation.m_135820_("mcd2_the_sift_dimension:bloombud");
	}

	@Override
	public String getDesiredAnimation() {
		return switch (activeAnim) {
		case 0 -> "Wellspring_Melee_Walk";
		case 1 -> "Wellspring_Melee_Idle";
		case 2 -> "Wellspring_Melee_BasicAttack";
		default -> null;
		};
	}

	// ─── Attributes ──────────────────────────────────────────────────────────

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// movement
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		// max health
		builder = builder.m_22268_(Attributes.f_22276_, 16.0);
		// armor
		builder = builder.m_22268_(Attributes.f_22284_, 1.0);
		// attack
		builder = builder.m_22268_(Attributes.f_22281_, 4.0);
		// follow
		builder = builder.m_22268_(Attributes.f_22277_, 18.0);
		return builder;
	}
}
