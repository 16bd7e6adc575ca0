/*
 * Defines a hostile ranged mob whose SkirmishGoal keeps it near a target, circling it and starting
 * a delayed seed-shell shot. On the side where the level's m_5776_ is false, m_8107_ counts down
 * attackAnimTicks and shellsDelay, fires the delayed shot through ShotSifterEntity.shoot, and
 * otherwise picks an idle, walk, aggressive idle or run index from its motion and from whether it
 * has a target. Those indexes travel through the synced ANIM value to the listener, which restarts
 * the matching AnimationState, and the tick override loops or stops those states. Player targeting
 * depends on SiftGameRules.siftersHostile and the "sift_illusioner_bound" tag, and SiftEnrage
 * drives ambient behaviour and the enraged glow texture.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.sifterAnimation;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SifterEntity extends Monster implements RangedAttackMob, MobModelAnimatable {
	/**
	 * Synced texture name, "shifter" by default, saved and loaded under the "Texture" key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SifterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SifterEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Local copy of ANIM; 0, 1, 2, 4 and 5 map to named animations and any other value maps to
	 * null.
	 */
	private int activeAnim = -1;
	/**
	 * While above zero, m_8107_ keeps the attack animation and SkirmishGoal halts navigation.
	 */
	private int attackAnimTicks = 0;
	/**
	 * Countdown to the delayed seed-shell shot, which fires on the tick it drops from 1 to 0.
	 */
	private int shellsDelay = 0;

	public SifterEntity(EntityType<SifterEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		if (ANIM.equals(data)) {
			activeAnim = this.f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			animationState1.m_216973_();
			animationState2.m_216973_();
			// Indexes 4 and 5 match no case, so for them all three states stay stopped.
			switch (this.f_19804_.m_135370_(ANIM)) {
				case 0 -> animationState0.m_216977_(this.f_19797_);
				case 1 -> animationState1.m_216977_(this.f_19797_);
				case 2 -> animationState2.m_216977_(this.f_19797_);
			}
		}
		super.m_7350_(data);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "shifter");
		this.f_19804_.m_135372_(ANIM, -1);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new SkirmishGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
		// Player targeting needs the siftersHostile rule for this level or the
		// sift_illusioner_bound tag on this mob; the predicate never looks at the target itself.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, target -> SiftGameRules.siftersHostile(this.m_9236_()) || this.m_19880_().contains("sift_illusioner_bound")));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		// Targets mobs whose type is in EntityTypeTags.f_13121_, but only while this mob lacks the
		// sift_illusioner_bound tag.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, true, target -> !this.m_19880_().contains("sift_illusioner_bound") && target.m_6095_().m_204039_(EntityTypeTags.f_13121_)));
	}

	// keeps a ranged distance from the target, circling it and firing seed shells when in sight
	private static class SkirmishGoal extends Goal {
		private final SifterEntity mob;
		/**
		 * Starts at 0, so the first movement step decrements it to -1 and repaths at once.
		 */
		private int repath;
		/**
		 * Ticks before a shot may start: first 40 to 79, then 70 to 109 after each shot.
		 */
		private int shootCooldown;
		/**
		 * Orbit side, flipped with 1-in-4 odds at each repath within 8 blocks.
		 */
		private boolean clockwise;

		SkirmishGoal(SifterEntity mob) {
			this.mob = mob;
			this.shootCooldown = 40 + mob.m_217043_().m_188503_(40);
			// Claiming MOVE and LOOK keeps other goals that need those controls from running
			// alongside this one.
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity t = mob.m_5448_();
			return t != null && t.m_6084_();
		}

		@Override
		public boolean m_8045_() {
			return m_8036_();
		}

		@Override
		public void m_8037_() {
			LivingEntity t = mob.m_5448_();
			if (t == null) {
				return;
			}
			mob.m_21563_().m_24960_(t, 60.0F, 60.0F);
			double dist = Math.sqrt(mob.m_20280_(t));
			// The cooldown counts down before the animation check, so it keeps running while the
			// attack animation holds the mob still.
			if (shootCooldown > 0) {
				shootCooldown--;
			}
			// While the attack animation plays, the goal stops navigation and neither shoots nor
			// repaths.
			if (mob.attackAnimTicks > 0) {
				mob.m_21573_().m_26573_();
				return;
			}
			// A shot needs a spent cooldown, a distance of 3 to 14 and a passing m_21574_ check;
			// for example, at distance 10 with cooldown 0 the goal calls startSeedShells and
			// returns.
			if (shootCooldown <= 0 && dist >= 3.0 && dist <= 14.0 && mob.m_21574_().m_148306_(t)) {
				mob.startSeedShells();
				shootCooldown = 70 + mob.m_217043_().m_188503_(40);
				return;
			}
			if (--repath > 0) {
				return;
			}
			repath = 8 + mob.m_217043_().m_188503_(6);
			// Beyond 8 it moves toward the target at speed 1.4; within 8 it heads for a point on a
			// ring around the target.
			if (dist > 8.0) {
				mob.m_21573_().m_5624_(t, 1.4);
			} else {
				if (mob.m_217043_().m_188503_(4) == 0) {
					clockwise = !clockwise;
				}
				// ang is this mob's bearing from the target shifted by 0.7 radians; for example,
				// with the mob due +x (bearing 0), clockwise true and r 6, the goal point lies
				// about 4.59 along x and 3.87 along z from the target.
				double ang = Math.atan2(mob.m_20189_() - t.m_20189_(), mob.m_20185_() - t.m_20185_()) + (clockwise ? 0.7 : -0.7);
				// Closer than 4 the ring widens to 7, pushing the mob farther out.
				double r = dist < 4.0 ? 7.0 : 6.0;
				mob.m_21573_().m_26519_(t.m_20185_() + Math.cos(ang) * r, t.m_20186_(), t.m_20189_() + Math.sin(ang) * r, 1.3);
			}
		}

		@Override
		public void m_8041_() {
			// Stopping navigation when the goal ends keeps the mob from walking to the last ring
			// point after losing its target.
			mob.m_21573_().m_26573_();
		}
	}

	private void startSeedShells() {
		setActiveAnimation(2);
		// 28 ticks of animation with the shot scheduled at tick 21 leaves 7 ticks of animation
		// after the projectile.
		attackAnimTicks = 28;
		shellsDelay = 21;
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// Unlike startSeedShells, this shoots at once and holds the attack animation for 15 ticks.
		ShotSifterEntity.shoot(this, target);
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(2);
			attackAnimTicks = Math.max(1, 15);
		}
	}

	private void setActiveAnimation(int index) {
		if (activeAnim == index) {
			return;
		}
		this.f_19804_.m_135381_(ANIM, index);
		activeAnim = index;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Runs whatever m_5776_ returns, before the side check.
		SiftEnrage.ambient(this);
		if (!this.m_9236_().m_5776_()) {
			// Plays the spawn sound once, when f_19797_ equals 1, and only if SiftSounds provides
			// it.
			if (f_19797_ == 1) {
				SoundEvent spawnSound = SiftSounds.mob("mob.groobler_sentinel.groobler_sentinel_spawn");
				if (spawnSound != null)
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawnSound, this.m_5720_(), 1, 1);
			}
			// the shot is fired partway through the seed shells animation
			if (shellsDelay > 0 && --shellsDelay == 0 && this.m_5448_() != null && this.m_5448_().m_6084_()) {
				// If the target is gone or fails m_6084_ when the delay ends, no shot is fired.
				ShotSifterEntity.shoot(this, this.m_5448_());
			}
			if (attackAnimTicks > 0) {
				attackAnimTicks--;
			} else {
				// Any set target counts as angry; for example, moving with a target gives 5 (run)
				// and standing still without one gives 0 (idle).
				boolean moving = this.m_20184_().m_165925_() > 0.0004;
				boolean angry = this.m_5448_() != null;
				setActiveAnimation(angry ? (moving ? 5 : 4) : (moving ? 1 : 0));
			}
		}
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		SoundEvent s = SiftSounds.mob("mob.groobler_sentinel.grooblersentinel_hurt");
		// Both the hurt and death sounds fall back to generic ones when SiftSounds.mob returns
		// null.
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.groobler_sentinel.grooblersentinel_death");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The texture is restored only when the key exists, so tags without it keep the "shifter"
		// default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Idle loops every 1.75 s and walk every 0.75 s; neither is ever stopped here.
			if (this.animationState0.m_216984_()) {
				float elapsedSeconds = this.animationState0.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 1.75F) {
					this.animationState0.m_216977_(this.f_19797_);
				}
			}
			if (this.animationState1.m_216984_()) {
				float elapsedSeconds = this.animationState1.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 0.75F) {
					this.animationState1.m_216977_(this.f_19797_);
				}
			}
			if (this.animationState2.m_216984_()) {
				float elapsedSeconds = this.animationState2.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 0.75F) {
					// After 0.75 s the shoot state restarts only if sifterAnimation.shoot's
					// f_232256_ is true, and otherwise stops until ANIM changes.
					if (sifterAnimation.shoot.f_232256_()) {
						this.animationState2.m_216977_(this.f_19797_);
					} else {
						this.animationState2.m_216973_();
					}
				}
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.SIFTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)), SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sifter");
	}

	@Override
	public String getDesiredAnimation() {
		return switch (activeAnim) {
			case 0 -> "GrooblerSentinel_Idle";
			case 1 -> "GrooblerSentinel_Walk";
			case 2 -> "GrooblerSentinel_SeedShells";
			case 4 -> "GrooblerSentinel_Idle_Aggressive";
			case 5 -> "GrooblerSentinel_Run";
			default -> null;
		};
	}

	@Override
	public net.minecraft.resources.ResourceLocation getMobModelGlowTexture() {
		// Returns null unless SiftEnrage reports this mob enraged, so only the enraged case
		// supplies a glow texture.
		return net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage.isEnraged(this)
				? net.minecraft.resources.ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/sifter_0_glow_enraged.png")
				: null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same base builder as the other mob here, with its own values plus f_22281_ set to 3.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	@Override
	public boolean m_213854_() {
		return true;
	}
}
