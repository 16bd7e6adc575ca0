/*
 * A small Monster that melees players, strolls and looks around, and carries a synced texture
 * string that defaults to "sculk_cube" and is saved under "Texture". Hurt and death sounds come
 * from SiftSounds, and when that gives null they fall back to the generic sounds in the built-in
 * sound registry. As a MobModelAnimatable it names its model id and requests no animation. A spawn
 * placement rule allows it on the ground on any difficulty except peaceful.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SculkCubeEntity extends Monster implements MobModelAnimatable {
	/**
	 * The value lives in f_19804_; m_8097_ defines it with a default, and setTexture and
	 * getTexture write and read it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SculkCubeEntity.class, EntityDataSerializers.f_135030_);

	/* Instance Methods */
	public SculkCubeEntity(EntityType<SculkCubeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The default is defined here, so getTexture has a value before any saved data is loaded.
		this.f_19804_.m_135372_(TEXTURE, "sculk_cube");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return (String) this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public boolean m_213854_() {
		return true;
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader level) {
		return 0;
	}

	@Override
	protected void m_8099_() {
		// Goals are added after whatever Monster's own m_8099_ registers.
		super.m_8099_();
		// The true flag on MeleeAttackGoal keeps it chasing a target it can no longer see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Player targeting here requires line of sight.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// SiftSounds.mob may return null; the lookup of "entity.generic.hurt" then supplies a
		// sound instead.
		SoundEvent s = SiftSounds.mob("mob.sculk_cube.sculkm_cube_hurt");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.sculk_cube.sculkm_cube_death");
		// Same fallback pattern as the hurt sound, using "entity.generic.death".
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saves the texture so the value survives reloads.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Loads only when the key is present, so saves without a "Texture" entry keep the
		// "sculk_cube" default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	/* Global Methods */
	public static void init(SpawnPlacementRegisterEvent event) {
		// REPLACE swaps in this predicate: peaceful difficulty blocks spawning, and otherwise the
		// Mob.m_217057_ check decides.
		event.register(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		// Used to find this mob's model; the id is fixed and does not follow the texture string.
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sculk_cube");
	}

	@Override
	public String getDesiredAnimation() {
		// A null result means no named animation is requested.
		return null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the plain Mob attribute set and sets five values: 0.25, 8.0, 2.0, 2.0 and
		// 16.0.
		AttributeSupplier.Builder builder = Mob.m_21552_();

		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 8.0);
		builder = builder.m_22268_(Attributes.f_22284_, 2.0);
		builder = builder.m_22268_(Attributes.f_22281_, 2.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);
		return builder;
	}
}
