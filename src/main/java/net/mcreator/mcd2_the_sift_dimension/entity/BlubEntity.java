/*
 * Defines a passive wandering mob that carries a synced texture variant and a synced animation
 * code. When it finishes spawning, m_6518_ picks a variant from the biome at its position and may
 * stack one to three more blubs riding on top, each rider given StackMark spawn data so it cannot
 * start its own stack. Each server m_8107_ call picks walk (1) or idle (0) from movement and
 * publishes it through ANIM, and m_7350_ restarts the matching AnimationState on receipt. The
 * texture key is saved under "Texture" and selects the per-variant texture and glow locations
 * returned to the model renderer.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import javax.annotation.Nullable;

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
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class BlubEntity extends PathfinderMob implements MobModelAnimatable {

	// blub | blub_meadows | blub_ravines | blub_fungal | blub_carapace
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BlubEntity.class,
			EntityDataSerializers.f_135030_);

	// ─── EntityData / Animation IDs ───────────────────────────
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(BlubEntity.class,
			EntityDataSerializers.f_135028_);
	// 0 = idle, 1 = walk
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Here 0 is idle and 1 is walk, the reverse of BloombudEntity's numbering; m_8107_, m_7350_
	 * and getDesiredAnimation all use this order.
	 */
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * Cached copy of ANIM on both sides; -1 means no clip, for which getDesiredAnimation returns
	 * null.
	 */
	private int activeAnim = -1;

	public BlubEntity(EntityType<BlubEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each blub starts as the base "blub" variant until pickVariant or saved data replaces it.
		this.f_19804_.m_135372_(TEXTURE, "blub");
		this.f_19804_.m_135372_(ANIM, -1);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {

		// The variant is picked before stackUp, and riders are placed at this blub's position
		// before running this same method, so each rider picks its own variant from the same
		// biome.
		SpawnGroupData result = super.m_6518_(world, difficulty, reason, data, tag);

		// Assign variant based on the biome at spawn position
		pickVariant();

		// Tower stack attempt (only once)
		stackUp(world, difficulty, reason, data);

		return result;
	}

	// Marks riders spawned by stackUp so they don't stack again
	private static final class StackMark implements SpawnGroupData {
	}

	private void pickVariant() {
		// A biome holder without a key gives the empty string, which falls to the default case
		// below.
		String key = this.m_9236_().m_204166_(this.m_20183_()).m_203543_()
				.map(resourceKey -> resourceKey.m_135782_().m_135815_()).orElse("");

		// r is drawn with bound 100 and the thresholds below read as percentages; e.g. in
		// singers_meadow r = 42 gives blub_meadows, while r = 85 gives blub.
		int r = this.f_19796_.m_188503_(100);

		String chosen = switch (key) {
		case "singers_meadow" -> (r < 80 ? "blub_meadows" : "blub");
		case "lullaby_hills" -> (r < 70 ? "blub" : "blub_meadows");
		case "the_carapace" -> (r < 65 ? "blub_carapace" : "blub");
		case "ichor_caves" -> (r < 75 ? "blub" : "blub_carapace");
		case "ravines" -> (r < 90 ? "blub_ravines" : "blub");
		case "fungal", "fungal_sporefields" -> (r < 90 ? "blub_fungal" : "blub");
		// Outside the listed biomes the bands give blub 35, meadows 20, ravines 20, fungal 20 and
		// carapace 5 out of 100; e.g. r = 60 falls in 55 to 74 and gives blub_ravines.
		default -> {
			// baseline default: any variant, "blub" most likely
			if (r < 35)
				yield "blub";
			else if (r < 55)
				yield "blub_meadows";
			else if (r < 75)
				yield "blub_ravines";
			else if (r < 95)
				yield "blub_fungal";
			else
				yield "blub_carapace";
		}
		};
		this.setTexture(chosen);
	}

	private void stackUp(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
			SpawnGroupData data) {

		// Only run this logic once per entity (spawn)
		if (data instanceof StackMark) {
			// Riders are initialised with a StackMark as their spawn data, so this return keeps a
			// rider from building its own stack.
			return;
		}

		// Don't extend an existing stack; 20% chance to stack
		if (this.m_20159_() || this.f_19796_.m_188501_() >= 0.20f) {
			// Because || short-circuits, the random draw is taken only when m_20159_ is false.
			return;
		}

		// Only stack from natural-like spawns
		if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION
				&& reason != MobSpawnType.SPAWNER && reason != MobSpawnType.STRUCTURE) {
			// Any spawn reason other than these four ends here without a stack.
			return;
		}

		// One plus a draw with bound 3 gives 1 to 3 riders, so a tower of 2 to 4 blubs.
		int extra = 1 + this.f_19796_.m_188503_(3); // 1..3
		// top tracks the highest blub so far, so each new rider mounts the previous rider and the
		// riders form a single column.
		BlubEntity top = this;

		for (int i = 0; i < extra; i++) {
			// use this entity's own type so variants still stack as blubs
			BlubEntity rider = (BlubEntity) this.m_6095_()
					.m_20615_(level.m_6018_());
			// A null from m_20615_ ends the loop and keeps the riders already made.
			if (rider == null)
				break;

			// place rider at this entity's position
			rider.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0f);

			// Initialize rider only with StackMark so it can't stack again
			rider.m_6518_(level, difficulty, reason, new StackMark(), null);

			// rider rides top
			rider.m_7998_(top, true);
			top = rider;
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2D));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	// ─── Animation switching ──────────────────────────────────

	private void setActiveAnimation(int anim) {
		if (activeAnim == anim)
			return;

		f_19804_.m_135381_(ANIM, anim);
		activeAnim = anim;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		if (!this.m_9236_().m_5776_()) {
			// horizontal movement detection
			boolean moving = this.m_20184_().m_165925_() > 0.0004;
			// Above 0.0004 gives walk (1), otherwise idle (0); there is no attack hold as in
			// BloombudEntity, so this choice is made on every server call.
			setActiveAnimation(moving ? 1 : 0);
		}
	}

	// ─── Animation sync ───────────────────────────────────────

	@Override
	public void m_7350_(EntityDataAccessor<?> accessor) {
		if (ANIM.equals(accessor)) {
			// Both states are stopped before the matching one starts, so -1 or an unknown code
			// leaves both stopped.
			activeAnim = f_19804_.m_135370_(ANIM);
			animationState0.m_216973_();
			animationState1.m_216973_();
			switch (f_19804_.m_135370_(ANIM)) {
			case 0 -> animationState0.m_216977_(this.f_19797_);
			case 1 -> animationState1.m_216977_(this.f_19797_);
			}
		}
		super.m_7350_(accessor);
	}

	// ─── Sounds ───────────────────────────────────────────────

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}
	// ─── Persistence ──────────────────────────────────────────

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saving the key lets a reloaded blub keep its variant instead of returning to the "blub"
		// set at creation.
		compound.m_128359_("Texture", this.getTexture());

	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Data without a "Texture" entry keeps the current value.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	// ─── Extra animation timing ───────────────────────────────

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Client only: the walk state restarts from the current tick once m_216981_ divided by
			// 1000 reaches 0.75 s; idle is never restarted here.
			if (animationState1.m_216984_()) {
				float t = (float) animationState1.m_216981_() / 1000.0f;
				if (t >= 0.75f) {
					animationState1.m_216977_(this.f_19797_);
				}
			}
		}
	}

	// ─── Spawn placement ──────────────────────────────────────

	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		return 0;
	}

	public static void init(SpawnPlacementRegisterEvent event) {
		// Unlike the other two entities here, this predicate has no peaceful-difficulty check; it
		// consists only of Mob.m_217057_.
		event.register(Mcd2TheSiftDimensionModEntities.BLUB.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (Mob.m_217057_(entityType, world, reason, pos,
						random)),
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

	/**
	 * Applies the same single check as the predicate registered in init.
	 */
	public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world,
			MobSpawnType reason, BlockPos pos, RandomSource random) {
		return Mob.m_217057_(entityType, world, reason, pos, random);
	}

	// ─── MobModelAnimatable ───────────────────────────────────

	@Override
	public ResourceLocation getMobModelTexture() {
		String key = getTexture();
		// Builds textures/entity/mobmodel/<key>.png in the mod namespace; e.g. "blub_fungal" gives
		// mcd2_the_sift_dimension:textures/entity/mobmodel/blub_fungal.png, and any other key
		// returns null.
		return switch (key) {
		case "blub_meadows", "blub_ravines", "blub_fungal", "blub_carapace" ->
			new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/mobmodel/" + key + ".png");
		default -> null; // “blub” -> null = base
		};
	}

	@Override
	public ResourceLocation getMobModelGlowTexture() {
		String key = getTexture();
		// Uses the same four keys as getMobModelTexture with a "_glow" suffix, e.g.
		// blub_ravines_glow.png.
		return switch (key) {
		case "blub_meadows", "blub_ravines", "blub_fungal", "blub_carapace" ->
			new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/mobmodel/" + key + "_glow.png");
		default -> null; // blub has no glow map
		};
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:blub");
	}

	@Override
	public String getDesiredAnimation() {
		// Code 0 gives JellyBunny_Idle and 1 gives JellyBunny_Walk, matching the states m_7350_
		// starts.
		return switch (activeAnim) {
		case 0 -> "JellyBunny_Idle";
		case 1 -> "JellyBunny_Walk";
		default -> null;
		};
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Using the attribute fields as BloombudEntity labels them, this sets 0.2 movement, 8.0
		// max health, 0.0 armor and 16.0 follow, and sets no attack value.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22276_, 8.0)
				.m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22277_, 16.0);
	}

	@Override
	public boolean m_213854_() {
		return true;
	}

}
