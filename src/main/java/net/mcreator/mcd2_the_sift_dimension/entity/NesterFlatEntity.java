/*
 * Hostile ranged mob whose attack is a delayed burst of sixteen projectiles fired from its head,
 * with its animation index shared through the ANIM data entry. Where m_9236_().m_5776_() is false,
 * m_6504_ starts attack animation 2 and arms two countdowns, and m_8107_ runs them down, fires the
 * burst when the delay reaches zero, and otherwise picks an idle, walk, aggressive idle or run
 * index. m_7350_ turns an ANIM change into stopped and started AnimationStates, m_8119_ restarts
 * them on fixed periods where m_5776_() is true, and getDesiredAnimation maps the same index to a
 * model animation name. TEXTURE is written to and read from the "Texture" key.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.crested_sentinelAnimation;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class NesterFlatEntity extends Monster implements RangedAttackMob, MobModelAnimatable {

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(NesterFlatEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(NesterFlatEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Local copy of ANIM, kept equal to it by both setActiveAnimation and m_7350_; -1 means no
	 * animation, and the indices in use are 0, 1, 2, 4 and 5.
	 */
	private int activeAnim = -1;
	/**
	 * Counts down once per m_8107_ call while the attack animation must not be replaced by
	 * movement animations.
	 */
	private int attackAnimTicks = 0;
	/**
	 * Calls of m_8107_ left before the burst fires; 0 means no burst is pending.
	 */
	private int burstDelay = 0;
	/**
	 * Target captured when the attack starts and cleared when the delay runs out, whether or not
	 * the burst fires.
	 */
	private LivingEntity burstTarget;

	public NesterFlatEntity(EntityType<NesterFlatEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Stops all three states and then starts only the one matching the new index, so for -1, 4
		// or 5 all three stay stopped.
		if (ANIM.equals(data)) {
			activeAnim = this.f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			animationState1.m_216973_();
			animationState2.m_216973_();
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
		this.f_19804_.m_135372_(TEXTURE, "flatpack");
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
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1, 80, 10f));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Players are targeted only while SiftGameRules.siftersHostile is true for this level or
		// the entity carries the "sift_illusioner_bound" entry.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, target -> SiftGameRules.siftersHostile(m_9236_()) || this.m_19880_().contains("sift_illusioner_bound")));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		// Priority 1 puts this mob targeting ahead of the player goal, but it is switched off for
		// an entity carrying "sift_illusioner_bound".
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, true,
			target -> !this.m_19880_().contains("sift_illusioner_bound") && target.m_6095_().m_204039_(EntityTypeTags.f_13121_)));
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// Start the attack animation; the burst itself fires after a short delay
		if (!m_9236_().m_5776_() && attackAnimTicks <= 0 && burstDelay <= 0) {
			setActiveAnimation(2);
			attackAnimTicks = 58;
			burstDelay = 11;
			burstTarget = target;
		}
	}

	// Fires four projectiles out of each of the four sides of the head
	private void performHeadBurstAttack(LivingEntity target) {
		Vec3 headPos = m_146892_();
		float baseYaw = this.m_146908_();
		RandomSource random = m_217043_();
		// Each side turns the base yaw by a further 90 degrees; with a yaw of 0 the four
		// directions are (0,0,1), (-1,0,0), (0,0,-1) and (1,0,0).
		for (int side = 0; side < 4; side++) {
			double sideYawRad = Math.toRadians(baseYaw + side * 90.0f);
			Vec3 sideDir = new Vec3(-Math.sin(sideYawRad), 0.0D, Math.cos(sideYawRad));
			for (int i = 0; i < 4; i++) {
				// Random spread of up to ±0.2 horizontally and ±0.15 vertically, applied to each
				// of the four shots per side, so sixteen shots differ slightly.
				Vec3 jitter = new Vec3(
					(random.m_188500_() - 0.5D) * 0.4D,
					(random.m_188500_() - 0.5D) * 0.3D,
					(random.m_188500_() - 0.5D) * 0.4D);
				Vec3 launchDir = sideDir.m_82549_(jitter).m_82541_();
				// Distance value passed to each projectile, drawn from 2.0 up to but not including
				// 3.0.
				double straightDistance = 2.0D + random.m_188500_();
				SentinelProjectileEntity.shoot(m_9236_(), headPos, launchDir, straightDistance, target, this);
			}
		}
		m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11687_, SoundSource.HOSTILE, 1.0f, 1.2f);
	}

	private void setActiveAnimation(int index) {
		// Skipping an unchanged index keeps the per-tick call in m_8107_ from writing ANIM on
		// every tick.
		if (activeAnim == index)
			return;
		this.f_19804_.m_135381_(ANIM, index);
		activeAnim = index;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		SiftEnrage.ambient(this);
		if (!m_9236_().m_5776_()) {
			// Pre-decrement means the burst fires on the eleventh call after m_6504_ sets the
			// delay to 11; it is skipped if the target fails m_6084_ by then.
			if (burstDelay > 0 && --burstDelay == 0) {
				LivingEntity victim = burstTarget;
				burstTarget = null;
				if (victim != null && victim.m_6084_())
					performHeadBurstAttack(victim);
			}
			// Returning early holds animation 2 for 58 calls so the movement choice below cannot
			// replace it.
			if (attackAnimTicks > 0) {
				--attackAnimTicks;
				return;
			}
			boolean moving = this.m_20184_().m_165925_() > 0.0004;
			boolean angry = this.m_5448_() != null;
			// The target check comes first: with a target, moving gives 5 and standing gives 4;
			// without one, moving gives 1 and standing gives 0.
			setActiveAnimation(angry ? moving ? 5 : 4 : moving ? 1 : 0);
		}
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		SoundEvent s = SiftSounds.mob("mob.crested_sentinel.crestedsentinel_hurt");
		// Uses the generic hurt sound from the registry when SiftSounds.mob gives null.
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.crested_sentinel.crestedsentinel_death");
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
		// When the key is absent, setTexture is not called and TEXTURE keeps its default
		// "flatpack".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_()) {
			if (animationState0.m_216984_()) {
				// Elapsed time is in milliseconds, so dividing by 1000 lets it be compared with a
				// looping period of 1.75 s.
				float elapsedSeconds = (float) animationState0.m_216981_() / 1000;
				if (elapsedSeconds >= 1.75) {
					animationState0.m_216977_(f_19797_);
				}
			}

			if (animationState1.m_216984_()) {
				float elapsedSeconds = (float) animationState1.m_216981_() / 1000;
				if (elapsedSeconds >= 1.0) {
					animationState1.m_216977_(f_19797_);
				}
			}

			if (animationState2.m_216984_()) {
				float elapsedSeconds = (float) animationState2.m_216981_() / 1000;
				if (elapsedSeconds >= 0.75) {
					// After 0.75 s the attack state is stopped when
					// crested_sentinelAnimation.shoot.f_232256_() is false; otherwise it is
					// restarted like the others.
					if (!crested_sentinelAnimation.shoot.f_232256_()) {
						animationState2.m_216973_();
					} else {
						animationState2.m_216977_(f_19797_);
					}
				}
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.NESTER_FLAT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:nester_flat");
	}

	@Override
	public String getDesiredAnimation() {
		return switch (activeAnim) {
			case 0 -> "CrestedSentinel_Idle";
			case 1 -> "CrestedSentinel_Walk";
			case 2 -> "CrestedSentinel_Attack";
			case 4 -> "CrestedSentinel_Idle_Aggressive";
			case 5 -> "CrestedSentinel_Run";
			default -> null;
		};
	}

	@Override
	public ResourceLocation getMobModelGlowTexture() {
		// A glow texture is supplied only while SiftEnrage reports the mob as enraged.
		return SiftEnrage.isEnraged(this)
				? ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/nester_flat_0_glow_enraged.png")
				: null;
	}

	public boolean m_213854_() {
		return true;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five attribute values are set on top of the Mob.m_21552_() builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
