/*
 * Builds the mod's item list for Forge: one deferred register tied to the item registry under the
 * namespace "mcd2_the_sift_dimension", filled during static initialization with block items, spawn
 * eggs and three standalone items. Nothing is constructed here. Each entry stores a supplier that
 * Forge invokes when the item registry is populated, and the returned RegistryObject fields are
 * the handles other code reads afterwards. Block items take their name from the block's id through
 * the two private block helpers, while spawn eggs point at entity handles that are resolved only
 * when the egg itself is created. The register has to be attached to the mod event bus for any of
 * these suppliers to run.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.item.IchorItem;
import net.mcreator.mcd2_the_sift_dimension.item.RiftStaffItem;
import net.mcreator.mcd2_the_sift_dimension.item.SingerHornItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The field initializers run in declaration order when the class is first
 * loaded, so touching any field queues every entry below at that moment.
 */
public class Mcd2TheSiftDimensionModItems {
	/**
	 * This must stay the first field. The initializers below call REGISTRY.register, either
	 * directly or through block(). If this field were declared after them, it would still be null
	 * when they run, and class loading would fail with a NullPointerException.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");
	/**
	 * Block items are queued by passing the block's RegistryObject, not the block itself. Blocks
	 * do not exist yet while this class initializes, so block() defers the lookup into the
	 * supplier.
	 */
	public static final RegistryObject<Item> RED_SCULK = block(Mcd2TheSiftDimensionModBlocks.RED_SCULK);
	public static final RegistryObject<Item> SCULK_GRASS = block(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS);
	public static final RegistryObject<Item> ORANGE_SCULK = block(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK);
	/**
	 * The constructor reference serves as the supplier, so a fresh IchorItem is built only when
	 * Forge fills the item registry. The string "ichor_bucket" becomes the path of the item's id
	 * under the mod namespace.
	 */
	public static final RegistryObject<Item> ICHOR_BUCKET = REGISTRY.register("ichor_bucket", IchorItem::new);
	public static final RegistryObject<Item> ORANGE_SCULK_GRASS = block(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS);
	public static final RegistryObject<Item> BLUE_SCULK_STONE = block(Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE);
	public static final RegistryObject<Item> RED_SCULK_GRASS = block(Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS);
	/**
	 * Each spawn egg hands ForgeSpawnEggItem the entity handle as a supplier, so the entity type
	 * is looked up lazily rather than while this class loads. The two -1 arguments fill the egg's
	 * colour parameters. Like the fresh empty Item.Properties, they are the same for every egg
	 * declared in this class.
	 */
	public static final RegistryObject<Item> NESTER_SPAWN_EGG = REGISTRY.register("nester_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.NESTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NESTER_FLAT_SPAWN_EGG = REGISTRY.register("nester_flat_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.NESTER_FLAT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SIFTER_SPAWN_EGG = REGISTRY.register("sifter_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SIFTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BABY_SIFTER_SPAWN_EGG = REGISTRY.register("baby_sifter_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.BABY_SIFTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SPROUT_SPAWN_EGG = REGISTRY.register("sprout_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SPROUT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SIFT_FLY_SPAWN_EGG = REGISTRY.register("sift_fly_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SIFT_FLY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLUB_SPAWN_EGG = REGISTRY.register("blub_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.BLUB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SIFTCOW_SPAWN_EGG = REGISTRY.register("siftcow_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SIFTCOW, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BAMBOO_SIFT_MOB_SPAWN_EGG = REGISTRY.register("bamboo_sift_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.BAMBOO_SIFT_MOB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> YELLOW_SOMETHING_SPAWN_EGG = REGISTRY.register("yellow_something_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.YELLOW_SOMETHING, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SCULK_SQUISHER_SPAWN_EGG = REGISTRY.register("sculk_squisher_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SIFT_PIG_SPAWN_EGG = REGISTRY.register("sift_pig_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SIFT_PIG, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SUPREME_EVOKER_SPAWN_EGG = REGISTRY.register("supreme_evoker_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SUPREME_EVOKER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PRIME_ENCHANTER_SPAWN_EGG = REGISTRY.register("prime_enchanter_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.PRIME_ENCHANTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SCULK_SLASHER_SPAWN_EGG = REGISTRY.register("sculk_slasher_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SCULK_CUBE_SPAWN_EGG = REGISTRY.register("sculk_cube_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SCULK_CUBE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SCULK_MONSTROSITY_SPAWN_EGG = REGISTRY.register("sculk_monstrosity_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ECHO_GOLEM_SPAWN_EGG = REGISTRY.register("echo_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TWISTED_WARDEN_SPAWN_EGG = REGISTRY.register("twisted_warden_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HARMONIZER_SPAWN_EGG = REGISTRY.register("harmonizer_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.HARMONIZER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MONARCH_SPAWN_EGG = REGISTRY.register("monarch_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.MONARCH, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SINGER_SPAWN_EGG = REGISTRY.register("singer_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.SINGER, -1, -1, new Item.Properties()));
	/**
	 * Registered under an explicit name, like the ichor bucket. A name repeated anywhere in this
	 * register, including one derived from a block id, makes the deferred register reject the
	 * second registration.
	 */
	public static final RegistryObject<Item> SINGER_HORN = REGISTRY.register("singer_horn", SingerHornItem::new);
	public static final RegistryObject<Item> RIFT_STAFF = REGISTRY.register("rift_staff", RiftStaffItem::new);
	public static final RegistryObject<Item> GRAND_ILLUSIONER_SPAWN_EGG = REGISTRY.register("grand_illusioner_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.GRAND_ILLUSIONER, -1, -1, new Item.Properties()));
	/**
	 * These items get their names from the block ids rather than from literals here, so renaming a
	 * block in the block register also renames the item that places it.
	 */
	public static final RegistryObject<Item> SIFT_SAND = block(Mcd2TheSiftDimensionModBlocks.SIFT_SAND);
	public static final RegistryObject<Item> SANDY_BLUE_SCULK = block(Mcd2TheSiftDimensionModBlocks.SANDY_BLUE_SCULK);
	public static final RegistryObject<Item> SIFT_STONE = block(Mcd2TheSiftDimensionModBlocks.SIFT_STONE);
	public static final RegistryObject<Item> SOUL_LOG = block(Mcd2TheSiftDimensionModBlocks.SOUL_LOG);
	public static final RegistryObject<Item> STRIPPED_SOUL_LOG = block(Mcd2TheSiftDimensionModBlocks.STRIPPED_SOUL_LOG);
	public static final RegistryObject<Item> SOUL_LEAVES = block(Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES);
	public static final RegistryObject<Item> SOUL_PLANKS = block(Mcd2TheSiftDimensionModBlocks.SOUL_PLANKS);
	public static final RegistryObject<Item> SOUL_VEIN = block(Mcd2TheSiftDimensionModBlocks.SOUL_VEIN);
	public static final RegistryObject<Item> SOUL_SAPLING = block(Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING);
	public static final RegistryObject<Item> SOUL_BLOCK = block(Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GIANT = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_SMALL = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GREEN = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GREEN);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_BLUE = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_BLUE);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_YELLOW = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_YELLOW);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_RED = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_RED);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GIANT_GREEN = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_GREEN);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GIANT_BLUE = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_BLUE);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GIANT_YELLOW = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_YELLOW);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_GIANT_RED = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT_RED);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_SMALL_GREEN = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_GREEN);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_SMALL_BLUE = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_BLUE);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_SMALL_YELLOW = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_YELLOW);
	public static final RegistryObject<Item> LEAFY_SIFT_PLANT_SMALL_RED = block(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL_RED);
	public static final RegistryObject<Item> SIFT_FERN = block(Mcd2TheSiftDimensionModBlocks.SIFT_FERN);
	public static final RegistryObject<Item> WEIRD_SIFT_PLANT = block(Mcd2TheSiftDimensionModBlocks.WEIRD_SIFT_PLANT);
	public static final RegistryObject<Item> SIFT_GRASS = block(Mcd2TheSiftDimensionModBlocks.SIFT_GRASS);
	public static final RegistryObject<Item> SIFT_DOUBLE_PLANT_GRASS = block(Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS);
	public static final RegistryObject<Item> SIFT_GRASS_RED = block(Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_RED);
	public static final RegistryObject<Item> SIFT_DOUBLE_PLANT_GRASS_RED = block(Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_RED);
	public static final RegistryObject<Item> SIFT_GRASS_YELLOW = block(Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW);
	public static final RegistryObject<Item> SIFT_DOUBLE_PLANT_GRASS_YELLOW = block(Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS_YELLOW);
	public static final RegistryObject<Item> PINK_SIFT_GRASS = block(Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS);
	public static final RegistryObject<Item> PINKER_SIFT_GRASS = block(Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS);
	public static final RegistryObject<Item> YELLOW_SIFT_GRASS = block(Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS);
	public static final RegistryObject<Item> BLUESTONE = block(Mcd2TheSiftDimensionModBlocks.BLUESTONE);
	/**
	 * Later spawn eggs follow the same pattern as the earlier ones. Adding another needs a
	 * matching entity handle in Mcd2TheSiftDimensionModEntities and a name not already used in
	 * this register.
	 */
	public static final RegistryObject<Item> HUNTER_SPAWN_EGG = REGISTRY.register("hunter_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.HUNTER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TRAPPER_SPAWN_EGG = REGISTRY.register("trapper_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.TRAPPER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLOOMBUD_SPAWN_EGG = REGISTRY.register("bloombud_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.BLOOMBUD, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NUZZLE_SPAWN_EGG = REGISTRY.register("nuzzle_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.NUZZLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LOOTKIN_SPAWN_EGG = REGISTRY.register("lootkin_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.LOOTKIN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TUNER_SPAWN_EGG = REGISTRY.register("tuner_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.TUNER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> THE_SOUL_SPAWN_EGG = REGISTRY.register("the_soul_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.THE_SOUL, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> WOBBLE_SPAWN_EGG = REGISTRY.register("wobble_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.WOBBLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DARTBACK_SPAWN_EGG = REGISTRY.register("dartback_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.DARTBACK, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PRICKLE_SPAWN_EGG = REGISTRY.register("prickle_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.PRICKLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MONSTROUS_OPUS_SPAWN_EGG = REGISTRY.register("monstrous_opus_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_MONSTROSITY_SPAWN_EGG = REGISTRY.register("copper_monstrosity_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY, -1, -1, new Item.Properties()));
	/**
	 * This is the last egg. The static block helpers below are methods, so their position after
	 * the fields does not affect initialization order.
	 */
	public static final RegistryObject<Item> COPPER_CUBE_SPAWN_EGG = REGISTRY.register("copper_cube_spawn_egg",
			() -> new ForgeSpawnEggItem(Mcd2TheSiftDimensionModEntities.COPPER_CUBE, -1, -1, new Item.Properties()));

	/**
	 * Every block item in this class goes through this overload. It supplies a new default
	 * Item.Properties, so none of these items receives custom properties here; the two-argument
	 * overload is the place to pass them.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Queues a BlockItem for the given block handle and returns the item handle. The block's id is
	 * known as soon as its RegistryObject exists, so getId() can run eagerly during class loading.
	 * Its m_135815_ result becomes the item's name, and the namespace comes from REGISTRY.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() sits inside the lambda because the block registry must already be filled
		// when it is called. Calling it eagerly during class loading would fail, since the block
		// has not been created yet. The properties object captured here goes to the one BlockItem
		// this supplier builds.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
