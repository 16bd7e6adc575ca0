/*
 * Defines a passive ground mob that panics when hurt, wanders, looks around and floats, with
 * mod-specific hurt and death sounds that fall back to generic ones. The game calls the goal,
 * sound and walk-target hooks itself. init must be given the spawn-placement event so natural
 * spawns use the standard mob check. createAttributes supplies the type's base attribute set, and
 * getMobModelId ties the entity to its model by a fixed id.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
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

public class PrickleEntity extends PathfinderMob implements MobModelAnimatable {
	public PrickleEntity(EntityType<PrickleEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence in the goal selector, so panicking at 1.2 times base speed
		// preempts strolling and looking around.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		SoundEvent sound = SiftSounds.mob("mob.pukey_diva.prickle_hurt");
		// When the mod sound lookup returns null, the generic hurt sound is fetched from the
		// sound-event registry instead.
		return sound != null ? sound : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent sound = SiftSounds.mob("mob.pukey_diva.prickle_death");
		// Same fallback pattern as the hurt sound, using the generic death entry.
		return sound != null ? sound : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader world) {
		// A constant score weights every position equally, so strolling prefers no particular
		// block or terrain.
		return 0;
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE overrides any placement already registered for this type; the predicate is the
		// same standard mob check that checkSpawnRules exposes.
		event.register(Mcd2TheSiftDimensionModEntities.PRICKLE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (Mob.m_217057_(entityType, world, reason, pos, random)), SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return Mob.m_217057_(entityType, world, reason, pos, random);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:prickle");
	}

	@Override
	public String getDesiredAnimation() {
		return null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attributes and overrides four of them; each call returns the
		// builder, which is reassigned for chaining.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	@Override
	public boolean m_213854_() {
		return true;
	}
}
