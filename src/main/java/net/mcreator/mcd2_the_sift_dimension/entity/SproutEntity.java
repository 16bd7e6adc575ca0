/*
 * Defines a flying monster that shows one of three model animations and carries a synced texture
 * name and heal-target id. Code on the server picks the animation by writing the synced ANIM value
 * through setHealing or playEnrageAnimation. m_7350_ receives each ANIM change, copies it into
 * activeAnim and restarts the matching AnimationState. getDesiredAnimation then turns activeAnim
 * into a model animation name. In m_8107_, the server counts down the one-shot enrage animation
 * and falls back to idle, and SproutHealGoal at top goal priority sets HEAL_TARGET. The texture
 * name is saved to and restored from the "Texture" tag.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.custom.SproutHealGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * Sprout – flying support entity. Healing is handled by SproutHealGoal.
 */
public class SproutEntity extends Monster implements MobModelAnimatable {
	/**
	 * Synced texture name; m_8097_ gives it the default "sprout", and m_7380_/m_7378_ persist it
	 * under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(SproutEntity.class, EntityDataSerializers.f_135030_);
	// 0=idle, 1=heal, 2=enraged transition (one-shot), -1=not set yet.
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData
			.m_135353_(SproutEntity.class, EntityDataSerializers.f_135028_);
	// ID of the entity currently being healed (-1 = none).
	public static final EntityDataAccessor<Integer> HEAL_TARGET = SynchedEntityData
			.m_135353_(SproutEntity.class, EntityDataSerializers.f_135028_);

	// Idle animation state.
	public final AnimationState animationState0 = new AnimationState();
	// Heal animation state.
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * Installs a FlyingMoveControl in place of the default move control, which m_6037_ pairs with
	 * a flying path navigation.
	 */
	public SproutEntity(EntityType<SproutEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		m_21557_(false);
		this.f_21342_ = new FlyingMoveControl(this, 20, true);
		m_20242_(true);
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		FlyingPathNavigation flyingPathNavigation = new FlyingPathNavigation(this, level);
		flyingPathNavigation.m_26440_(false);
		flyingPathNavigation.m_7008_(true);
		return flyingPathNavigation;
	}

	/** Activate or deactivate the constant heal animation. */
	public void setHealing(boolean healing) {
		// While the enrage countdown runs, every call is ignored, so SproutHealGoal cannot replace
		// ANIM 2 with 1 or 0 before the 40 ticks end.
		if (this.enrageAnimTicks > 0)
			return; // don't override the enrage transition animation
		int target = healing ? 1 : 0;
		// Returns early when the wanted animation is already active, so repeated calls from the
		// heal goal write nothing.
		if (this.activeAnim == target)
			return;
		this.f_19804_.m_135381_(ANIM, target);
		// activeAnim changes here on the server at once; the client learns the value only through
		// m_7350_.
		this.activeAnim = target;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		SiftEnrage.ambient(this);
		// Server side: count down the one-shot enrage animation, then fall back
		// to idle; the client follows through the synced ANIM value.
		if (!this.m_9236_().m_5776_() && this.enrageAnimTicks > 0) {
			this.enrageAnimTicks--;
			if (this.enrageAnimTicks == 0)
				setHealing(false);
		}
		// activeAnim starts at -1, matching the ANIM default, so the first server pass switches
		// the entity to idle (0).
		if (!this.m_9236_().m_5776_() && this.activeAnim < 0)
			setHealing(false);
	}

	/**
	 * -1 means no animation chosen yet; 0, 1 and 2 follow the ANIM values.
	 */
	private int activeAnim = -1;
	// Ticks remaining for the one-shot enrage animation.
	private int enrageAnimTicks = 0;

	/**
	 * Mirrors ANIM into activeAnim and restarts the matching animation state.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Both states are stopped before one is restarted, so at most one runs; ANIM 2 or -1
		// leaves both stopped.
		if (ANIM.equals(data)) {
			activeAnim = this.f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			animationState1.m_216973_();
			switch (this.f_19804_.m_135370_(ANIM)) {
				// Started at the entity's tick count f_19797_, the same value m_8119_ uses when
				// restarting.
				case 0 -> animationState0.m_216977_(this.f_19797_);
				case 1 -> animationState1.m_216977_(this.f_19797_);
				default -> {
				}
			}
		}
		super.m_7350_(data);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIM -1 marks no choice yet, and HEAL_TARGET -1 marks that no entity is being healed.
		this.f_19804_.m_135372_(TEXTURE, "sprout");
		this.f_19804_.m_135372_(ANIM, -1);
		this.f_19804_.m_135372_(HEAL_TARGET, -1);
	}

	public int getHealTargetId() {
		// Returns the healed entity's id as synced, or -1 when there is none.
		return this.f_19804_.m_135370_(HEAL_TARGET);
	}

	public void setHealTargetId(int id) {
		this.f_19804_.m_135381_(HEAL_TARGET, id);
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
		// The heal goal outranks wandering (2) and looking around (3), since lower numbers are
		// preferred.
		this.f_21345_.m_25352_(1, new SproutHealGoal(this));
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Uses the mod sound when SiftSounds finds it; otherwise falls back to the generic hurt
		// sound from the sound registry.
		SoundEvent s = SiftSounds.mob("mob.floaty_sentinel.flyingsentinel_hurt");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.floaty_sentinel.flyingsentinel_death");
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
		// Sets the texture only when the tag exists, so data without "Texture" keeps the default
		// "sprout".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	// Client side: restart the looping animation states once they have run
	// past their length (0.75s for idle, immediately for heal).
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_())
			return;
		if (this.animationState0.m_216984_()) {
			float stateTime = this.animationState0.m_216981_() / 1000.0F;
			if (stateTime >= 0.75F)
				this.animationState0.m_216977_(this.f_19797_);
		}
		if (this.animationState1.m_216984_()) {
			float stateTime = this.animationState1.m_216981_() / 1000.0F;
			if (stateTime >= 0.0F)
				this.animationState1.m_216977_(this.f_19797_);
		}
	}

	public static void init(final SpawnPlacementRegisterEvent event) {
		// Spawning is refused on Peaceful and otherwise left to the generic Mob check; REPLACE
		// overrides any earlier placement for this type.
		event.register(Mcd2TheSiftDimensionModEntities.SPROUT.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	/**
	 * One-shot "enraged" visual: plays animation state 2 for ~2 seconds.
	 */
	public void playEnrageAnimation() {
		// Server only; the client follows through the ANIM sync.
		if (this.m_9236_().m_5776_())
			return;
		this.enrageAnimTicks = 40; // ~2 seconds at 20 tps
		// Writes ANIM directly rather than through setHealing, so it overrides heal at once.
		// Calling it again restarts the countdown at 40.
		this.f_19804_.m_135381_(ANIM, 2);
		this.activeAnim = 2;
	}

	// Enraged glow overlay; no glow while not enraged.
	@Override
	public ResourceLocation getMobModelGlowTexture() {
		// Returns null while not enraged, so no glow texture is supplied.
		return SiftEnrage.isEnraged(this)
				? ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/sprout_0_glow_enraged.png")
				: null;
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sprout");
	}

	@Override
	public String getDesiredAnimation() {
		// Maps activeAnim (0 idle, 1 heal, 2 enrage) to the model's animation names.
		return switch (activeAnim) {
			case 0 -> "FloatySentinel_Walk";
			case 1 -> "FloatySentinel_Lifelink_Full";
			case 2 -> "FloatySentinel_EnragedTransition";
			// Covers -1, the state before the first sync or server pass.
			default -> null;
		};
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides six attributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.6);
		return builder;
	}

	@Override
	public boolean m_213854_() {
		return true;
	}
}
