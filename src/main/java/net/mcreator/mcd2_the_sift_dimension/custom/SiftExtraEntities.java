/*
 * Declares the mod's extra entity types and items as deferred registry entries and connects them
 * to the game's loading events. Each entity holder is built lazily through a shared helper. Spawn
 * eggs, block items and boat items hold suppliers that resolve other holders only when the item
 * registry fires. The nested subscriber runs on the mod event bus: it asks each creature class to
 * register its own spawn placement, attaches attribute sets to the living types, and sorts the
 * items into vanilla creative tabs. The two DeferredRegister fields only take effect once they are
 * attached to the mod event bus before the registry events fire.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.BambooSiftMobEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.BloombudEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.BlubEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMegaBusterProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerCloneEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.LootkinEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NuzzleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSquisherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SentinelProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotSiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotYellowEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftFlyEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftcowEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SoulConstructOrbEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperBarrierBlockEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TunerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.WobbleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.YellowSomethingEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.item.RiftStaffItem;
import net.mcreator.mcd2_the_sift_dimension.item.SingerHornItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Registers the extra entity types plus their spawn eggs and related items,
// and hooks up spawn placements, attributes and creative tab entries.
public class SiftExtraEntities {
	/**
	 * Collects every entity type below under the mod id. A holder's get() can only return a value
	 * after the entity-type registry event has processed this register, so reading a holder during
	 * class initialisation fails.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "mcd2_the_sift_dimension");
	/**
	 * Item counterpart of the register above. DeferredRegister.Items returns DeferredItem holders,
	 * so a field can be typed as Item or as a narrower subtype such as BlockItem.
	 */
	public static final net.neoforged.neoforge.registries.DeferredRegister.Items ITEMS = DeferredRegister.createItems("mcd2_the_sift_dimension");

	/**
	 * Wraps the builder in a supplier so that build(name) runs when the registry event fires, not
	 * when this class loads. The same string serves as the registry path and as the id passed to
	 * build. That path becomes part of the saved entity id, so changing it detaches entities
	 * already saved under the old one.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return ENTITY_TYPES.register(name, () -> builder.build(name));
	}

	/**
	 * These are the builder settings most creatures here share: velocity updates sent to clients,
	 * a tracking range of 64, an update interval of 3 ticks, and a hitbox given as width then
	 * height in blocks, here 0.5 by 0.5.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SiftFlyEntity>> SIFT_FLY = register("sift_fly",
			EntityType.Builder.<SiftFlyEntity>of(SiftFlyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.5f, 0.5f));

	/**
	 * Same sync settings as the fly, with a 0.7 by 0.7 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlubEntity>> BLUB = register("blub",
			EntityType.Builder.<BlubEntity>of(BlubEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 0.7f));

	/**
	 * At 1.2 wide, the hitbox is wider than one block on both horizontal axes, so this creature
	 * cannot pass through a one-block gap. It stands 1.4 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SiftcowEntity>> SIFTCOW = register("siftcow",
			EntityType.Builder.<SiftcowEntity>of(SiftcowEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.2f, 1.4f));

	/**
	 * Boat types use MISC, a short tracking range of 10 and an update interval of 1, so riders'
	 * clients receive position changes every tick. The 1.375 by 0.5625 hitbox matches the vanilla
	 * boat.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SoulBoatEntity>> SOUL_BOAT_ENTITY = register("soul_boat",
			EntityType.Builder.<SoulBoatEntity>of(SoulBoatEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(1).sized(1.375f, 0.5625f));

	/**
	 * Has the same dimensions and sync settings as the plain boat, but is registered as its own
	 * type so the chest variant has a separate id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SoulChestBoatEntity>> SOUL_CHEST_BOAT_ENTITY = register("soul_chest_boat",
			EntityType.Builder.<SoulChestBoatEntity>of(SoulChestBoatEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(1).sized(1.375f, 0.5625f));

	/**
	 * Projectiles here are MISC with an update interval of 1, which syncs a fast-moving shot every
	 * tick instead of every third tick.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SentinelProjectileEntity>> SENTINEL_PROJECTILE = register("sentinel_projectile",
			EntityType.Builder.<SentinelProjectileEntity>of(SentinelProjectileEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(1).sized(0.3f, 0.3f));
	/**
	 * A creature with a 0.7 by 1.6 hitbox, using the shared 64 range and interval of 3.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BambooSiftMobEntity>> BAMBOO_SIFT_MOB = register("bamboo_sift_mob",
			EntityType.Builder.<BambooSiftMobEntity>of(BambooSiftMobEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.6f));

	/**
	 * Tracking range 48 instead of 64, so clients of farther players stop receiving this small
	 * creature's updates sooner.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<YellowSomethingEntity>> YELLOW_SOMETHING = register("yellow_something",
			EntityType.Builder.<YellowSomethingEntity>of(YellowSomethingEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.4f, 0.4f));
	/**
	 * Projectile with the smallest hitbox here, 0.2 by 0.2, synced every tick within a range of
	 * 32.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShotYellowEntity>> SHOT_YELLOW = register("shot_yellow",
			EntityType.Builder.<ShotYellowEntity>of(ShotYellowEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(1).sized(0.2f, 0.2f));

	/**
	 * MONSTER puts natural spawns of this type under the hostile mob cap rather than the creature
	 * cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SculkSquisherEntity>> SCULK_SQUISHER = register("sculk_squisher",
			EntityType.Builder.<SculkSquisherEntity>of(SculkSquisherEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 0.9f));

	/**
	 * Also MONSTER, with the same creature-style sync settings and a 0.9 cube hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SiftPigEntity>> SIFT_PIG = register("sift_pig",
			EntityType.Builder.<SiftPigEntity>of(SiftPigEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 0.9f));
	/**
	 * The shot keeps the pig's tracking range of 64 but syncs every tick and uses a 0.5 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShotSiftPigEntity>> SHOT_SIFT_PIG = register("shot_sift_pig",
			EntityType.Builder.<ShotSiftPigEntity>of(ShotSiftPigEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));

	/**
	 * 0.6 by 1.95 is the vanilla illager hitbox, and the two caster types below use the same size.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GrandIllusionerEntity>> GRAND_ILLUSIONER = register("grand_illusioner",
			EntityType.Builder.<GrandIllusionerEntity>of(GrandIllusionerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.95f));

	/**
	 * Same category, sync settings and hitbox as the type above.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SupremeEvokerEntity>> SUPREME_EVOKER = register("supreme_evoker",
			EntityType.Builder.<SupremeEvokerEntity>of(SupremeEvokerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.95f));

	/**
	 * Same category, sync settings and hitbox as the two types above.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PrimeEnchanterEntity>> PRIME_ENCHANTER = register("prime_enchanter",
			EntityType.Builder.<PrimeEnchanterEntity>of(PrimeEnchanterEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.95f));

	/**
	 * The clone is MISC, so it never counts toward a natural spawn cap and has no spawn placement
	 * or egg. It still gets an attribute set in registerAttributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GrandIllusionerCloneEntity>> GRAND_ILLUSIONER_CLONE = register("grand_illusioner_clone",
			EntityType.Builder.<GrandIllusionerCloneEntity>of(GrandIllusionerCloneEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.6f, 1.95f));
	/**
	 * Hunter and trapper share a 1.0 by 1.3 hitbox and the standard monster sync settings.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HunterEntity>> HUNTER = register("hunter",
			EntityType.Builder.<HunterEntity>of(HunterEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.0f, 1.3f));

	public static final DeferredHolder<EntityType<?>, EntityType<TrapperEntity>> TRAPPER = register("trapper",
			EntityType.Builder.<TrapperEntity>of(TrapperEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.0f, 1.3f));

	/**
	 * Monster with a 0.9 by 1.4 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BloombudEntity>> BLOOMBUD = register("bloombud",
			EntityType.Builder.<BloombudEntity>of(BloombudEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 1.4f));
	/**
	 * The creature types from here to the wobble all use a tracking range of 48 and differ only in
	 * hitbox size.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NuzzleEntity>> NUZZLE = register("nuzzle",
			EntityType.Builder.<NuzzleEntity>of(NuzzleEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.9f, 1.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<LootkinEntity>> LOOTKIN = register("lootkin",
			EntityType.Builder.<LootkinEntity>of(LootkinEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.6f, 1.1f));
	public static final DeferredHolder<EntityType<?>, EntityType<TunerEntity>> TUNER = register("tuner",
			EntityType.Builder.<TunerEntity>of(TunerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.6f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<WobbleEntity>> WOBBLE = register("wobble",
			EntityType.Builder.<WobbleEntity>of(WobbleEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).sized(0.8f, 0.8f));

	/**
	 * The largest hitbox here, at 3.5 by 5.0. fireImmune stops it taking fire damage, and a
	 * tracking range of 160 keeps it synced to players much farther away than the other types.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MonstrousOpusEntity>> MONSTROUS_OPUS = register("monstrous_opus",
			EntityType.Builder.<MonstrousOpusEntity>of(MonstrousOpusEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3).fireImmune().sized(3.5f, 5.0f));
	/**
	 * noSave keeps this entity out of chunk saves, so it is gone after its chunk unloads or the
	 * world reloads. It syncs only every 20 ticks and leaves velocity updates at the builder
	 * default.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TrapperBarrierBlockEntity>> TRAPPER_BARRIER_BLOCK = register("trapper_barrier_block",
			EntityType.Builder.<TrapperBarrierBlockEntity>of(TrapperBarrierBlockEntity::new, MobCategory.MISC)
					.noSave().setTrackingRange(32).setUpdateInterval(20).sized(1.0f, 2.0f));

	/**
	 * Tracking range 128 and fireImmune, with a 3.0 by 4.0 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CopperMonstrosityEntity>> COPPER_MONSTROSITY = register("copper_monstrosity",
			EntityType.Builder.<CopperMonstrosityEntity>of(CopperMonstrosityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).fireImmune().sized(3.0f, 4.0f));
	/**
	 * A monster with a one-block cube hitbox and the standard sync settings.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CopperCubeEntity>> COPPER_CUBE = register("copper_cube",
						EntityType.Builder.<CopperCubeEntity>of(CopperCubeEntity::new, MobCategory.MONSTER)
								.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.0f, 1.0f));

	/**
	 * Like the orb below, this projectile is noSave, so an in-flight shot is not written to disk
	 * when its chunk saves.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CopperMegaBusterProjectileEntity>> COPPER_MEGABUSTER_PROJECTILE =
			register("copper_megabuster_projectile",
				EntityType.Builder.<CopperMegaBusterProjectileEntity>of(CopperMegaBusterProjectileEntity::new, MobCategory.MISC)
					.noSave().setTrackingRange(32).setUpdateInterval(1).sized(0.25f, 0.25f));

	/**
	 * noSave orb with a 0.3 hitbox, synced every tick within a range of 32.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SoulConstructOrbEntity>> SOUL_CONSTRUCT_ORB = register("soul_construct_orb",
			EntityType.Builder.<SoulConstructOrbEntity>of(SoulConstructOrbEntity::new, MobCategory.MISC)
					.noSave().setTrackingRange(32).setUpdateInterval(1).sized(0.3f, 0.3f));

	// ── Spawn eggs ───────────────────────────────────────────────────────────

	public static final DeferredItem<Item> SIFT_FLY_SPAWN_EGG = ITEMS.register("sift_fly_spawn_egg",
			() -> new DeferredSpawnEggItem(SIFT_FLY, -13742764, -3639156, new Item.Properties()));
	/**
	 * Each egg passes the entity holder itself, not its value, so the entity type does not need to
	 * exist yet when the item is built. The two ints are the egg's base and spot colours as packed
	 * ARGB values, and they are negative because the alpha byte is set.
	 */
	public static final DeferredItem<Item> BLUB_SPAWN_EGG = ITEMS.register("blub_spawn_egg",
			() -> new DeferredSpawnEggItem(BLUB, -5711624, -8894376, new Item.Properties()));
	public static final DeferredItem<Item> SIFTCOW_SPAWN_EGG = ITEMS.register("siftcow_spawn_egg",
			() -> new DeferredSpawnEggItem(SIFTCOW, -10987416, -460648, new Item.Properties()));
	public static final DeferredItem<Item> BAMBOO_SIFT_MOB_SPAWN_EGG = ITEMS.register("bamboo_sift_mob_spawn_egg",
			() -> new DeferredSpawnEggItem(BAMBOO_SIFT_MOB, -10979224, -6776648, new Item.Properties()));
	public static final DeferredItem<Item> YELLOW_SOMETHING_SPAWN_EGG = ITEMS.register("yellow_something_spawn_egg",
			() -> new DeferredSpawnEggItem(YELLOW_SOMETHING, -8857448, -468872, new Item.Properties()));
	public static final DeferredItem<Item> SCULK_SQUISHER_SPAWN_EGG = ITEMS.register("sculk_squisher_spawn_egg",
			() -> new DeferredSpawnEggItem(SCULK_SQUISHER, -14141368, -5736392, new Item.Properties()));
	public static final DeferredItem<Item> SIFT_PIG_SPAWN_EGG = ITEMS.register("sift_pig_spawn_egg",
			() -> new DeferredSpawnEggItem(SIFT_PIG, -4671272, -6788984, new Item.Properties()));
	public static final DeferredItem<Item> GRAND_ILLUSIONER_SPAWN_EGG = ITEMS.register("grand_illusioner_spawn_egg",
			() -> new DeferredSpawnEggItem(GRAND_ILLUSIONER, -15509357, -6972517, new Item.Properties()));
	public static final DeferredItem<Item> SUPREME_EVOKER_SPAWN_EGG = ITEMS.register("supreme_evoker_spawn_egg",
			() -> new DeferredSpawnEggItem(SUPREME_EVOKER, -13693151, -6950192, new Item.Properties()));
	public static final DeferredItem<Item> PRIME_ENCHANTER_SPAWN_EGG = ITEMS.register("prime_enchanter_spawn_egg",
			() -> new DeferredSpawnEggItem(PRIME_ENCHANTER, -11532269, -6972517, new Item.Properties()));
	public static final DeferredItem<Item> HUNTER_SPAWN_EGG = ITEMS.register("hunter_spawn_egg",
			() -> new DeferredSpawnEggItem(HUNTER, -493496, -16238504, new Item.Properties()));
	public static final DeferredItem<Item> TRAPPER_SPAWN_EGG = ITEMS.register("trapper_spawn_egg",
			() -> new DeferredSpawnEggItem(TRAPPER, -4695912, -13092760, new Item.Properties()));
	public static final DeferredItem<Item> BLOOMBUD_SPAWN_EGG = ITEMS.register("bloombud_spawn_egg",
			() -> new DeferredSpawnEggItem(BLOOMBUD, -6776680, -468968, new Item.Properties()));
	public static final DeferredItem<Item> NUZZLE_SPAWN_EGG = ITEMS.register("nuzzle_spawn_egg",
			() -> new DeferredSpawnEggItem(NUZZLE, -9942968, -10975112, new Item.Properties()));
	public static final DeferredItem<Item> LOOTKIN_SPAWN_EGG = ITEMS.register("lootkin_spawn_egg",
			() -> new DeferredSpawnEggItem(LOOTKIN, -2561832, -8865592, new Item.Properties()));
	public static final DeferredItem<Item> TUNER_SPAWN_EGG = ITEMS.register("tuner_spawn_egg",
			() -> new DeferredSpawnEggItem(TUNER, -7821224, -13072152, new Item.Properties()));
	public static final DeferredItem<Item> WOBBLE_SPAWN_EGG = ITEMS.register("wobble_spawn_egg",
			() -> new DeferredSpawnEggItem(WOBBLE, -12007224, -10954632, new Item.Properties()));
	/**
	 * Eggs exist for the same twenty types that get a spawn placement in registerSpawnPlacements.
	 * The boats, projectiles, clone, barrier and orb have none.
	 */
	public static final DeferredItem<Item> MONSTROUS_OPUS_SPAWN_EGG = ITEMS.register("monstrous_opus_spawn_egg",
			() -> new DeferredSpawnEggItem(MONSTROUS_OPUS, -13051656, -6780872, new Item.Properties()));
	public static final DeferredItem<Item> COPPER_MONSTROSITY_SPAWN_EGG = ITEMS.register("copper_monstrosity_spawn_egg",
			() -> new DeferredSpawnEggItem(COPPER_MONSTROSITY, -2590632, -8865640, new Item.Properties()));
	public static final DeferredItem<Item> COPPER_CUBE_SPAWN_EGG = ITEMS.register("copper_cube_spawn_egg",
			() -> new DeferredSpawnEggItem(COPPER_CUBE, -481144, -5744568, new Item.Properties()));

	// ── Rift Staff ───────────────────────────────────────────────────────────────
	public static final DeferredItem<Item> RIFT_STAFF = ITEMS.register("rift_staff", RiftStaffItem::new);

	// ── Singer Horn ──────────────────────────────────────────────────────────────
	public static final DeferredItem<Item> SINGER_HORN = ITEMS.register("singer_horn", SingerHornItem::new);

	/**
	 * Each block item calls get() on its block holder inside the supplier. NeoForge fires the
	 * block registry before the item registry, so the block already exists when this lambda runs.
	 * Calling get() outside the lambda would run at class load and fail.
	 */
	public static final DeferredItem<BlockItem> SOUL_LOG = ITEMS.register("soul_log",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> STRIPPED_SOUL_LOG = ITEMS.register("stripped_soul_log",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.STRIPPED_SOUL_LOG.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SOUL_LEAVES = ITEMS.register("soul_leaves",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SOUL_PLANKS = ITEMS.register("soul_planks",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_PLANKS.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SOUL_VEIN = ITEMS.register("soul_vein",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_VEIN.get(), new Item.Properties()));
	/**
	 * The sapling gets a plain BlockItem like the other soul blocks.
	 */
	public static final DeferredItem<BlockItem> SOUL_SAPLING = ITEMS.register("soul_sapling",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SIFT_SAND = ITEMS.register("sift_sand",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SANDY_BLUE_SCULK = ITEMS.register("sandy_blue_sculk",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SANDY_BLUE_SCULK.get(), new Item.Properties()));
	/**
	 * DoubleHighBlockItem places the door's lower half and also sets the block above to the upper
	 * half, so the field is typed as Item rather than BlockItem.
	 */
	public static final DeferredItem<Item> SOUL_DOOR = ITEMS.register("soul_door",
			() -> new DoubleHighBlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_DOOR.get(), new Item.Properties()));
	public static final DeferredItem<BlockItem> SOUL_TRAPDOOR = ITEMS.register("soul_trapdoor",
			() -> new BlockItem(Mcd2TheSiftDimensionModBlocks.SOUL_TRAPDOOR.get(), new Item.Properties()));
	/**
	 * SignItem takes the properties first, then the standing block, then the wall block; placement
	 * picks between the two blocks by the clicked face. Signs stack to 16.
	 */
	public static final DeferredItem<Item> SOUL_SIGN = ITEMS.register("soul_sign",
			() -> new SignItem(new Item.Properties().stacksTo(16), Mcd2TheSiftDimensionModBlocks.SOUL_SIGN.get(), Mcd2TheSiftDimensionModBlocks.SOUL_WALL_SIGN.get()));

	/**
	 * HangingSignItem takes its arguments in a different order from SignItem above: hanging block,
	 * wall-hanging block, then properties.
	 */
	public static final DeferredItem<Item> SOUL_HANGING_SIGN = ITEMS.register("soul_hanging_sign",
			() -> new HangingSignItem(Mcd2TheSiftDimensionModBlocks.SOUL_HANGING_SIGN.get(), Mcd2TheSiftDimensionModBlocks.SOUL_WALL_HANGING_SIGN.get(), new Item.Properties().stacksTo(16)));

	/**
	 * false builds the plain boat item. Only the chest variant below passes true. Both stack to 1.
	 */
	public static final DeferredItem<Item> SOUL_BOAT = ITEMS.register("soul_boat",
			() -> new SoulBoatItem(false, new Item.Properties().stacksTo(1)));
	/**
	 * Shares the SoulBoatItem class with the plain boat, and the true flag is the only difference
	 * between them.
	 */
	public static final DeferredItem<Item> SOUL_CHEST_BOAT = ITEMS.register("soul_chest_boat",
			() -> new SoulBoatItem(true, new Item.Properties().stacksTo(1)));

	@EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = EventBusSubscriber.Bus.MOD)
	public static class ModEvents {
		/**
		 * Fires once during loading, after the entity types exist.
		 */
		@SubscribeEvent
		public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
			// Each entity class registers its own placement rule with the event, so the spawn
			// conditions live in those classes and not here.
			SiftFlyEntity.init(event);
			BlubEntity.init(event);
			SiftcowEntity.init(event);
			BambooSiftMobEntity.init(event);
			YellowSomethingEntity.init(event);
			SculkSquisherEntity.init(event);
			SiftPigEntity.init(event);
			GrandIllusionerEntity.init(event);
			SupremeEvokerEntity.init(event);
			PrimeEnchanterEntity.init(event);
			HunterEntity.init(event);
			TrapperEntity.init(event);
			BloombudEntity.init(event);
			NuzzleEntity.init(event);
			LootkinEntity.init(event);
			TunerEntity.init(event);
			WobbleEntity.init(event);
			MonstrousOpusEntity.init(event);
			CopperMonstrosityEntity.init(event);
			CopperCubeEntity.init(event);
		}

		/**
		 * Attributes are registered for the twenty types with spawn placements plus the clone.
		 * Types not listed, such as the boats, projectiles, barrier and orb, receive no attribute
		 * set.
		 */
		@SubscribeEvent
		public static void registerAttributes(EntityAttributeCreationEvent event) {
			// get() resolves here because this event fires after registration. build() turns the
			// builder from createAttributes into the finished supplier that the event stores for
			// the type.
			event.put(SIFT_FLY.get(), SiftFlyEntity.createAttributes().build());
			event.put(BLUB.get(), BlubEntity.createAttributes().build());
			event.put(SIFTCOW.get(), SiftcowEntity.createAttributes().build());
			event.put(BAMBOO_SIFT_MOB.get(), BambooSiftMobEntity.createAttributes().build());
			event.put(YELLOW_SOMETHING.get(), YellowSomethingEntity.createAttributes().build());
			event.put(SCULK_SQUISHER.get(), SculkSquisherEntity.createAttributes().build());
			event.put(SIFT_PIG.get(), SiftPigEntity.createAttributes().build());
			event.put(GRAND_ILLUSIONER.get(), GrandIllusionerEntity.createAttributes().build());
			event.put(SUPREME_EVOKER.get(), SupremeEvokerEntity.createAttributes().build());
			event.put(PRIME_ENCHANTER.get(), PrimeEnchanterEntity.createAttributes().build());
			// The clone is included even though it has no spawn placement, so the entity can be
			// created at runtime with its attributes in place.
			event.put(GRAND_ILLUSIONER_CLONE.get(), GrandIllusionerCloneEntity.createAttributes().build());
			event.put(HUNTER.get(), HunterEntity.createAttributes().build());
			event.put(TRAPPER.get(), TrapperEntity.createAttributes().build());
			event.put(BLOOMBUD.get(), BloombudEntity.createAttributes().build());
			event.put(NUZZLE.get(), NuzzleEntity.createAttributes().build());
			event.put(LOOTKIN.get(), LootkinEntity.createAttributes().build());
			event.put(TUNER.get(), TunerEntity.createAttributes().build());
			event.put(WOBBLE.get(), WobbleEntity.createAttributes().build());
			event.put(MONSTROUS_OPUS.get(), MonstrousOpusEntity.createAttributes().build());
			event.put(COPPER_MONSTROSITY.get(), CopperMonstrosityEntity.createAttributes().build());
			event.put(COPPER_CUBE.get(), CopperCubeEntity.createAttributes().build());
		}

		/**
		 * The event fires once per creative tab, so the else-if chain takes at most one branch per
		 * call. An item can still appear in several tabs through separate calls, as the soul log,
		 * door and trapdoor do.
		 */
		@SubscribeEvent
		public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
			// Comparing with == works because ResourceKey instances are interned, so a tab's key
			// is the same object as the CreativeModeTabs constant.
			if (tabData.getTabKey() == net.minecraft.world.item.CreativeModeTabs.SPAWN_EGGS) {
				tabData.accept(SIFT_FLY_SPAWN_EGG.get());
				tabData.accept(BLUB_SPAWN_EGG.get());
				tabData.accept(SIFTCOW_SPAWN_EGG.get());
				tabData.accept(BAMBOO_SIFT_MOB_SPAWN_EGG.get());
				tabData.accept(YELLOW_SOMETHING_SPAWN_EGG.get());
				tabData.accept(SIFT_PIG_SPAWN_EGG.get());
				tabData.accept(HUNTER_SPAWN_EGG.get());
				tabData.accept(TRAPPER_SPAWN_EGG.get());
				tabData.accept(BLOOMBUD_SPAWN_EGG.get());
				tabData.accept(NUZZLE_SPAWN_EGG.get());
				tabData.accept(LOOTKIN_SPAWN_EGG.get());
				tabData.accept(TUNER_SPAWN_EGG.get());
				tabData.accept(WOBBLE_SPAWN_EGG.get());
				tabData.accept(MONSTROUS_OPUS_SPAWN_EGG.get());
				tabData.accept(COPPER_MONSTROSITY_SPAWN_EGG.get());
				tabData.accept(COPPER_CUBE_SPAWN_EGG.get());
			} else if (tabData.getTabKey() == net.minecraft.world.item.CreativeModeTabs.TOOLS_AND_UTILITIES) {
				// The tools tab gets the staff and both boat items.
				tabData.accept(RIFT_STAFF.get());
				tabData.accept(SOUL_BOAT.get());
				tabData.accept(SOUL_CHEST_BOAT.get());
			} else if (tabData.getTabKey() == net.minecraft.world.item.CreativeModeTabs.NATURAL_BLOCKS) {
				// Within any one branch each item is accepted once, since accepting the same stack
				// twice for one tab throws.
				tabData.accept(SOUL_LOG.get());
				tabData.accept(STRIPPED_SOUL_LOG.get());
				tabData.accept(SOUL_LEAVES.get());
				tabData.accept(SOUL_VEIN.get());
				tabData.accept(SOUL_SAPLING.get());
				tabData.accept(SIFT_SAND.get());
				tabData.accept(SANDY_BLUE_SCULK.get());
			} else if (tabData.getTabKey() == net.minecraft.world.item.CreativeModeTabs.BUILDING_BLOCKS) {
				// The soul log and stripped log appear here as well as in the natural blocks
				// branch.
				tabData.accept(SOUL_LOG.get());
				tabData.accept(STRIPPED_SOUL_LOG.get());
				tabData.accept(SOUL_PLANKS.get());
				tabData.accept(SOUL_DOOR.get());
				tabData.accept(SOUL_TRAPDOOR.get());
			} else if (tabData.getTabKey() == net.minecraft.world.item.CreativeModeTabs.FUNCTIONAL_BLOCKS) {
				// The door and trapdoor appear here as well as in the building blocks branch,
				// followed by both signs.
				tabData.accept(SOUL_DOOR.get());
				tabData.accept(SOUL_TRAPDOOR.get());
				tabData.accept(SOUL_SIGN.get());
				tabData.accept(SOUL_HANGING_SIGN.get());
			}
		}
	}
}
