/*
 * Runs a passive mob that shows one of several texture variants and periodically plays a random
 * note sound with a particle. The variant lives in the synced string TEXTURE. It defaults to
 * "tuner" in m_8097_, is rerolled in m_6518_ when the mob spawns, and is saved and loaded under
 * the "Texture" key. getMobModelTexture turns it into a texture path. A hit from a player can
 * remove the mob when m_20223_ and the player's m_36360_ both accept a tag.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class TunerEntity extends PathfinderMob implements MobModelAnimatable {

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TunerEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Six sound holders; playNote picks an index with m_188503_ bounded by the array length.
	 */
	private static final Holder<SoundEvent>[] NOTE_SOUNDS = new Holder[] { SoundEvents.f_12214_, SoundEvents.f_12210_,
			SoundEvents.f_12211_, SoundEvents.f_12218_, SoundEvents.f_12212_, SoundEvents.f_12167_ };

	/**
	 * Calls to m_8107_ left before the next note. It starts at 40 plus a random draw bounded by
	 * 80, and the same formula resets it after each note.
	 */
	private int ticksUntilNextNote;

	public TunerEntity(EntityType<TunerEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(true);
		this.ticksUntilNextNote = 40 + this.f_19796_.m_188503_(80);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// "tuner" is the only value getMobModelTexture renames, to tuner_0.
		this.f_19804_.m_135372_(TEXTURE, "tuner");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData,
			@Nullable CompoundTag dataTag) {
		SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
		String[] variants = new String[] { "tuner_orange", "tuner_blue", "tuner_purple" };
		// Runs after the super call and overwrites the "tuner" default with one of three variants;
		// m_7378_ restores a saved variant.
		this.setTexture(variants[this.f_19796_.m_188503_(variants.length)]);
		return result;
	}

	@Override
	protected void m_8099_() {
		// super.m_8099_ is not called, so FloatGoal is the only registered goal.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Both checks are needed: the pattern binding supplies the ServerLevel that playNote
		// requires.
		if (this.m_9236_().m_5776_() || !(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		// With a value of 3, three calls decrement it and the fourth plays a note.
		if (this.ticksUntilNextNote > 0) {
			this.ticksUntilNextNote--;
			return;
		}
		playNote(serverLevel);
		this.ticksUntilNextNote = 40 + this.f_19796_.m_188503_(80);
	}

	private void playNote(ServerLevel level) {
		SoundEvent sound = NOTE_SOUNDS[this.f_19796_.m_188503_(NOTE_SOUNDS.length)].m_203334_();
		// Pitch is 0.8 plus 0.4 times m_188501_(); for example, a draw of 0.5 gives 1.0.
		level.m_5594_(null, this.m_20183_(), sound, SoundSource.NEUTRAL, 1F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
		double hue = this.f_19796_.m_188500_();
		// Count 0 is passed, and the random hue goes in as the first offset argument, 0.2 above
		// the mob's head.
		level.m_8767_((SimpleParticleType) SiftParticles.SIFT_NOTE.get(), this.m_20185_(), this.m_20186_() + this.m_20206_() + 0.2, this.m_20189_(), 0, hue, 0.0, 0.0, 1.0);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Only a living mob hit by a Player on the server gets the tag check.
		if (!this.m_9236_().m_5776_() && source.m_7639_() instanceof Player player && this.m_6084_()) {
			CompoundTag tag = new CompoundTag();
			// If m_20223_ fills the tag and the player's m_36360_ accepts it, the mob is removed
			// and true is returned without the normal damage path.
			if (this.m_20223_(tag) && player.m_36360_(tag)) {
				this.m_146870_();
				return true;
			}
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return (SoundEvent) BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "Texture" keeps whatever TEXTURE already holds.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		event.register(Mcd2TheSiftDimensionModEntities.TUNER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:tuner");
	}

	@Override
	public ResourceLocation getMobModelTexture() {
		String texture = this.getTexture();
		// For example, "tuner_blue" becomes
		// mcd2_the_sift_dimension:textures/entity/mobmodel/tuner_blue.png, and "tuner" becomes
		// …/tuner_0.png.
		String variant = "tuner".equals(texture) ? "tuner_0" : texture;
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:textures/entity/mobmodel/" + variant + ".png");
	}

	@Override
	public String getDesiredAnimation() {
		// Returns null in every case, as TrapperEntity does for index -1.
		return null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Three attribute values on top of the Mob.m_21552_() defaults.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.15).m_22268_(Attributes.f_22276_, 6).m_22268_(Attributes.f_22277_, 16);
	}

}
