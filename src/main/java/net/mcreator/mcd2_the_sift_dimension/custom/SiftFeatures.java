/*
 * Declares the mod's custom worldgen features in one deferred register under the mod id. Each
 * entry is built from a supplier, so the feature object is created only when Forge runs feature
 * registration. Most entries take only the none-configuration codec; the double-plant,
 * carapace-grass and sculk-jaw entries also pass constructor arguments that pick a variant of a
 * shared class.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry of the sift's custom worldgen features.
 */
public class SiftFeatures {

	/**
	 * Static fields initialise in source order, so REGISTRY must stay above every register call
	 * that uses it, or those calls would see null.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "mcd2_the_sift_dimension");

	/**
	 * Wraps an already-declared block RegistryObject in a Supplier to fit the ground-block sets
	 * SiftDoublePlantFeature expects; the block itself is looked up only when that feature places.
	 */
	private static Supplier<RegistryObject<Block>> supplierOf(RegistryObject<Block> block) {
		return () -> block;
	}

	/**
	 * Each name becomes the registry id mcd2_the_sift_dimension:<name>, which is what data files
	 * refer to, so renaming the string breaks those references even if the Java field keeps its
	 * name.
	 */
	public static final RegistryObject<Feature<?>> ALIEN_PILLAR = REGISTRY.register("alien_pillar", () -> new AlienPillarFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ORANGE_SCULK_SPIKE = REGISTRY.register("orange_sculk_spike", () -> new OrangeSculkSpikeFeature(NoneFeatureConfiguration.f_67815_));

	public static final RegistryObject<Feature<?>> BLUE_SCULK_PILLAR = REGISTRY.register("blue_sculk_pillar", () -> new BlueSculkPillarFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ORANGE_GRASS_PATCH = REGISTRY.register("orange_grass_patch", () -> new OrangeGrassPatchFeature(NoneFeatureConfiguration.f_67815_));

	public static final RegistryObject<Feature<?>> INFECTED_SCULK_PATCH = REGISTRY.register("infected_sculk_patch", () -> new InfectedSculkPatchFeature(NoneFeatureConfiguration.f_67815_));

	public static final RegistryObject<Feature<?>> SOUL_TREE = REGISTRY.register("soul_tree", () -> new SoulTreeFeature(NoneFeatureConfiguration.f_67815_));

	// double plant grass, each variant on its own ground blocks
	public static final RegistryObject<Feature<?>> SIFT_DOUBLE_PLANT = REGISTRY.register("sift_double_plant",
			() -> new SiftDoublePlantFeature(NoneFeatureConfiguration.f_67815_, () -> Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS, Set.of(supplierOf(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS))));
	/**
	 * All three double-plant variants place the same SIFT_DOUBLE_PLANT_GRASS block and differ only
	 * in ground: yellow accepts three blocks, the plain and red ones one each, and every variant
	 * also accepts the vanilla block hard-coded in SiftDoublePlantFeature.
	 */
	public static final RegistryObject<Feature<?>> SIFT_DOUBLE_PLANT_YELLOW = REGISTRY.register("sift_double_plant_yellow",
			() -> new SiftDoublePlantFeature(NoneFeatureConfiguration.f_67815_, () -> Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS, Set.of(supplierOf(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK), supplierOf(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS), supplierOf(Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS))));
	public static final RegistryObject<Feature<?>> SIFT_DOUBLE_PLANT_RED = REGISTRY.register("sift_double_plant_red",
			() -> new SiftDoublePlantFeature(NoneFeatureConfiguration.f_67815_, () -> Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS, Set.of(supplierOf(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS))));

	public static final RegistryObject<Feature<?>> INFECTED_SCULK_GROWTH = REGISTRY.register("infected_sculk_growth", () -> new InfectedSculkGrowthFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ORANGE_MEADOW_PATCH = REGISTRY.register("orange_meadow_patch", () -> new OrangeMeadowPatchFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> LULLABY_GREEN_PATCH = REGISTRY.register("lullaby_green_patch", () -> new LullabyGreenPatchFeature(NoneFeatureConfiguration.f_67815_));

	// pools, lakes, and the garden cavern
	public static final RegistryObject<Feature<?>> ICHOR_POOL = REGISTRY.register("ichor_pool", () -> new IchorPoolFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ICHOR_CAVERN_LAKE = REGISTRY.register("ichor_cavern_lake", () -> new IchorCavernLakeFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> CAVERN_GARDEN = REGISTRY.register("cavern_garden", () -> new CavernGardenFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ICHOR_FLOODED_CAVERN = REGISTRY.register("ichor_flooded_cavern", () -> new IchorFloodedCavernFeature(NoneFeatureConfiguration.f_67815_));

	// cavern crystals
	public static final RegistryObject<Feature<?>> GIANT_CRYSTAL = REGISTRY.register("giant_crystal", () -> new GiantCrystalFeature(NoneFeatureConfiguration.f_67815_));


	public static final RegistryObject<Feature<?>> ICHOR_DEEP_FLOOD = REGISTRY.register("ichor_deep_flood", () -> new IchorDeepFloodFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ICHOR_FLOODED_TUNNELS = REGISTRY.register("ichor_flooded_tunnels", () -> new IchorFloodedTunnelsFeature(NoneFeatureConfiguration.f_67815_));

	/**
	 * Every entry here is typed with NoneFeatureConfiguration, so configured features built on
	 * them carry an empty config and any tuning lives inside each feature class.
	 */
	public static final RegistryObject<Feature<?>> CRYSTAL_PATCH = REGISTRY.register("crystal_patch", () -> new CrystalPatchFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> ICHOR_PUDDLE = REGISTRY.register("ichor_puddle", () -> new IchorPuddleFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> CAVE_SKIN = REGISTRY.register("cave_skin", () -> new CaveSkinFeature(NoneFeatureConfiguration.f_67815_));

	/**
	 * The Java field carries a FEATURE suffix that the id ichor_kelp lacks; search by the string
	 * when tracing data references.
	 */
	public static final RegistryObject<Feature<?>> ICHOR_KELP_FEATURE = REGISTRY.register("ichor_kelp", () -> new IchorKelpFeature(NoneFeatureConfiguration.f_67815_));

	/**
	 * One class serves both carapace patches: the id ending in red passes true and the yellow one
	 * passes false, and only that class decides what the flag selects.
	 */
	public static final RegistryObject<Feature<?>> CARAPACE_GRASS_RED_FEATURE = REGISTRY.register("carapace_grass_red", () -> new CarapaceGrassPatchFeature(NoneFeatureConfiguration.f_67815_, true));
	public static final RegistryObject<Feature<?>> CARAPACE_GRASS_YELLOW_FEATURE = REGISTRY.register("carapace_grass_yellow", () -> new CarapaceGrassPatchFeature(NoneFeatureConfiguration.f_67815_, false));

	/**
	 * In the same way, the caves id passes false and the surface id passes true to one sculk-jaw
	 * class.
	 */
	public static final RegistryObject<Feature<?>> SCULK_JAW_REPLACE_CAVES = REGISTRY.register("sculk_jaw_replace_caves", () -> new SculkJawReplaceFeature(NoneFeatureConfiguration.f_67815_, false));
	public static final RegistryObject<Feature<?>> SCULK_JAW_REPLACE_SURFACE = REGISTRY.register("sculk_jaw_replace_surface", () -> new SculkJawReplaceFeature(NoneFeatureConfiguration.f_67815_, true));

	public static final RegistryObject<Feature<?>> SCULK_VINES_FEATURE = REGISTRY.register("sculk_vines", () -> new SculkVinesFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> HUMBLER_HUSK_BONES = REGISTRY.register("humbler_husk_bones", () -> new HumblerHuskBonesFeature(NoneFeatureConfiguration.f_67815_));
	public static final RegistryObject<Feature<?>> SURFACE_FOSSIL = REGISTRY.register("surface_fossil", () -> new SurfaceFossilFeature(NoneFeatureConfiguration.f_67815_));

	public static final RegistryObject<Feature<?>> BONE_SPIKE = REGISTRY.register("bone_spike", () -> new BoneSpikeFeature(NoneFeatureConfiguration.f_67815_));

	/**
	 * Like every entry, this one can be fetched with get() only after registration has run;
	 * calling it earlier throws.
	 */
	public static final RegistryObject<Feature<?>> ILLAGER_OUTPOST = REGISTRY.register("illager_outpost", () -> new IllagerOutpostFeature(NoneFeatureConfiguration.f_67815_));
}
