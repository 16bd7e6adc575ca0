/*
 * Defines a passive ground mob that wanders, panics and floats, and picks its animation on the
 * side where the level's m_5776_ is false, publishing the choice through the synced ANIM value.
 * The ANIM listener copies that value into activeAnim and restarts one of three AnimationState
 * objects, while the tick override on the other side loops or stops those states after fixed
 * durations. getDesiredAnimation turns activeAnim into a named animation for the
 * MobModelAnimatable model reader, and the static helpers supply spawn placement and attribute
 * defaults.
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
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SiftcowEntity extends PathfinderMob implements MobModelAnimatable {
	/**
	 * Synced string that getTexture reads and m_7380_ saves under the "Texture" key; it starts as
	 * "siftcow".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SiftcowEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced animation index: 0, 1 and 2 name animations in getDesiredAnimation, and -1 names
	 * none.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SiftcowEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Local copy of ANIM, so setActiveAnimation can skip equal writes and getDesiredAnimation can
	 * read without touching synced data.
	 */
	private int activeAnim = -1;
	/**
	 * Ticks left during which m_8107_ keeps the current randomly picked animation instead of
	 * choosing again; set to 35 on each random pick.
	 */
	private int specialAnimTicks = 0;

	public SiftcowEntity(EntityType<SiftcowEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "siftcow");
		// Starting at -1 means no AnimationState runs and getDesiredAnimation returns null until
		// m_8107_ first picks an index.
		this.f_19804_.m_135372_(ANIM, -1);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win when goals compete for the same controls, so panicking at speed 1.2
		// outranks strolling.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	private void setActiveAnimation(int index) {
		// Skipping an equal index avoids a redundant synced write and a needless restart in the
		// listener.
		if (activeAnim == index) {
			return;
		}
		this.f_19804_.m_135381_(ANIM, index);
		activeAnim = index;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_9236_().m_5776_()) {
			// let an idle or interact animation play out before choosing a new one
			if (specialAnimTicks > 0) {
				specialAnimTicks--;
				return;
			}
			// A squared motion length above 0.0004 (a speed of 0.02 per tick) counts as moving.
			boolean moving = this.m_20184_().m_165925_() > 0.0004;
			if (moving) {
				setActiveAnimation(1);
			} else if (this.f_19796_.m_188503_(180) == 0) {
				setActiveAnimation(this.f_19796_.m_188499_() ? 0 : 2);
				specialAnimTicks = 35;
			} else {
				setActiveAnimation(0);
			}
		}
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// For ANIM it stops all three states and then starts only the one matching the new index,
		// so -1 leaves none running.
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
		// Called for every accessor, ANIM included, so the parent still sees each change.
		super.m_7350_(data);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Falls back to the generic hurt sound when SiftSounds.mob returns null.
		SoundEvent s = SiftSounds.mob("mob.camo.camo_hurt");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Walk restarts every 0.5 s of elapsed time so it loops, while idle and interact are
			// stopped after 1.75 s and 1.0 s and stay off until ANIM changes.
			if (this.animationState1.m_216984_()) {
				float elapsedSeconds = this.animationState1.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 0.5F) {
					this.animationState1.m_216977_(this.f_19797_);
				}
			}
			if (this.animationState0.m_216984_()) {
				float elapsedSeconds = this.animationState0.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 1.75F) {
					this.animationState0.m_216973_();
				}
			}
			if (this.animationState2.m_216984_()) {
				float elapsedSeconds = this.animationState2.m_216981_() / 1000.0F;
				if (elapsedSeconds >= 1.0F) {
					this.animationState2.m_216973_();
				}
			}
		}
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader level) {
		// Gives the same value, 0.0, for every position and level.
		return 0.0F;
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE swaps out any placement registered earlier for this type; the predicate only
		// delegates to Mob.m_217057_, the same check checkSpawnRules exposes.
		event.register(Mcd2TheSiftDimensionModEntities.SIFTCOW.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return Mob.m_217057_(entityType, world, reason, pos, random);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:siftcow");
	}

	@Override
	public String getDesiredAnimation() {
		// Any index outside 0 to 2, including the initial -1, yields null.
		return switch (activeAnim) {
			case 0 -> "Camo_Idle";
			case 1 -> "Camo_Walk";
			case 2 -> "Camo_Interact";
			default -> null;
		};
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 14).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22277_, 16);
	}

	@Override
	public boolean m_213854_() {
		return true;
	}
}
