/*
 * Passive wandering mob that runs a single looping animation. On the side where
 * m_9236_().m_5776_() is false, m_8107_ sets ANIM to 0. m_7350_ reacts to that value by starting
 * animationState0, and m_8119_ restarts it every 0.75 s on the other side. getDesiredAnimation
 * returns no name.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class NuzzleEntity extends PathfinderMob implements MobModelAnimatable {

	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(NuzzleEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Local copy of ANIM; once it reaches 0, setActiveAnimation stops writing to the data entry.
	 */
	private int activeAnim = -1;

	public NuzzleEntity(EntityType<NuzzleEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIM, -1);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// PanicGoal has the highest priority and the fastest speed factor, 1.2, against 0.8 for
		// strolling.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	private void setActiveAnimation(int index) {
		if (activeAnim == index)
			return;
		this.f_19804_.m_135381_(ANIM, index);
		activeAnim = index;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().m_5776_()) {
			// Called on every tick, but only the first call changes ANIM from its default -1;
			// later calls return early.
			setActiveAnimation(0);
		}
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		if (ANIM.equals(data)) {
			activeAnim = this.f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			// Only index 0 starts the state; any other value leaves it stopped after the reset
			// above.
			if (this.f_19804_.m_135370_(ANIM) == 0) {
				animationState0.m_216977_(this.f_19797_);
			}
		}
		super.m_7350_(data);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		SoundEvent s = SiftSounds.mob("mob.herd.herd_friendly_hurt");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.herd.herd_friendly_death");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_()) {
			if (animationState0.m_216984_()) {
				float elapsedSeconds = (float) animationState0.m_216981_() / 1000;
				// Elapsed time is in milliseconds, so the state restarts once 750 ms have passed.
				if (elapsedSeconds >= 0.75) {
					animationState0.m_216977_(f_19797_);
				}
			}
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.NUZZLE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random), SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:nuzzle");
	}

	@Override
	public String getDesiredAnimation() {
		// Returns null for every state, without reading activeAnim.
		return null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Three attribute values are set on top of Mob.m_21552_().
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.18).m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22277_, 16);
	}
}
