/*
 * Declares the mod's entity types and hooks their spawn placement and default attributes into
 * Forge's mod loading. Each constant sends a configured EntityType.Builder through the private
 * register helper, which queues a lazy factory on REGISTRY under the "mcd2_the_sift_dimension"
 * namespace. Later, two static event handlers read those same constants: one asks each naturally
 * placed type's own class to register its spawn placement, and the other puts an attribute map for
 * each living type. Both handlers call get() on the RegistryObjects, so they depend on the
 * registry having been filled before their events fire.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.entity.BabySifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.BambooSiftMobEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.BloombudEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.BlubEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMegaBusterProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackSpikeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerCloneEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.LootkinEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NuzzleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.PrickleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSquisherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SentinelProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotSiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotSifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotYellowEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftFlyEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftPigEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SiftcowEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SoulConstructOrbEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperBarrierBlockEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TunerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.WobbleEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.YellowSomethingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Mcd2TheSiftDimensionModEntities {
	/**
	 * Java runs static initializers top to bottom, so this must stay above every constant that
	 * calls register; moved below them, register would see a null REGISTRY and class loading would
	 * fail. The RegistryObjects it hands out hold no EntityType until Forge fires the registry
	 * event for ENTITY_TYPES.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mcd2_the_sift_dimension");
	/**
	 * Most mobs share this setup: velocity updates on, tracking range 64 and update interval 3, so
	 * clients get a position sync about every 3 ticks, roughly 6.7 times a second at 20 ticks per
	 * second. MONSTER puts the type under the hostile natural-spawn cap.
	 */
	public static final RegistryObject<EntityType<NesterEntity>> NESTER = register("nester",
			EntityType.Builder.<NesterEntity>m_20704_(NesterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NesterFlatEntity>> NESTER_FLAT = register("nester_flat",
			EntityType.Builder.<NesterFlatEntity>m_20704_(NesterFlatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f));
	/**
	 * Projectile-style entries use update interval 1, a sync every tick, so fast movement stays
	 * smooth on clients, and a shorter tracking range of 32 because they are small and
	 * short-lived.
	 */
	public static final RegistryObject<EntityType<SentinelProjectileEntity>> SENTINEL_PROJECTILE = register("sentinel_projectile",
			EntityType.Builder.<SentinelProjectileEntity>m_20704_(SentinelProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<SifterEntity>> SIFTER = register("sifter",
			EntityType.Builder.<SifterEntity>m_20704_(SifterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BabySifterEntity>> BABY_SIFTER = register("baby_sifter",
			EntityType.Builder.<BabySifterEntity>m_20704_(BabySifterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f));
	/**
	 * Unlike SENTINEL_PROJECTILE and SHOT_YELLOW, this shot keeps the mob-sized tracking range of
	 * 64 while still syncing every tick.
	 */
	public static final RegistryObject<EntityType<ShotSifterEntity>> SHOT_SIFTER = register("shot_sifter",
			EntityType.Builder.<ShotSifterEntity>m_20704_(ShotSifterEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SproutEntity>> SPROUT = register("sprout",
			EntityType.Builder.<SproutEntity>m_20704_(SproutEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 3.4f));
	public static final RegistryObject<EntityType<SiftPigEntity>> SIFT_PIG = register("sift_pig",
			EntityType.Builder.<SiftPigEntity>m_20704_(SiftPigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<ShotSiftPigEntity>> SHOT_SIFT_PIG = register("shot_sift_pig",
			EntityType.Builder.<ShotSiftPigEntity>m_20704_(ShotSiftPigEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE places this type under the passive-creature spawn cap instead of the hostile one,
	 * and its tracking range of 48 is below the usual 64.
	 */
	public static final RegistryObject<EntityType<YellowSomethingEntity>> YELLOW_SOMETHING = register("yellow_something",
			EntityType.Builder.<YellowSomethingEntity>m_20704_(YellowSomethingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.4f, 0.4f));
	/**
	 * Smallest tracking setup among the shots: range 32 and a sync every tick.
	 */
	public static final RegistryObject<EntityType<ShotYellowEntity>> SHOT_YELLOW = register("shot_yellow",
			EntityType.Builder.<ShotYellowEntity>m_20704_(ShotYellowEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(1).m_20699_(0.2f, 0.2f));
	public static final RegistryObject<EntityType<BambooSiftMobEntity>> BAMBOO_SIFT_MOB = register("bamboo_sift_mob",
			EntityType.Builder.<BambooSiftMobEntity>m_20704_(BambooSiftMobEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.7f, 1.6f));
	public static final RegistryObject<EntityType<SiftFlyEntity>> SIFT_FLY = register("sift_fly",
			EntityType.Builder.<SiftFlyEntity>m_20704_(SiftFlyEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SiftcowEntity>> SIFTCOW = register("siftcow",
			EntityType.Builder.<SiftcowEntity>m_20704_(SiftcowEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1.2f, 1.4f));
	public static final RegistryObject<EntityType<BlubEntity>> BLUB = register("blub",
			EntityType.Builder.<BlubEntity>m_20704_(BlubEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.7f, 0.7f));
	public static final RegistryObject<EntityType<SculkSlasherEntity>> SCULK_SLASHER = register("sculk_slasher",
			EntityType.Builder.<SculkSlasherEntity>m_20704_(SculkSlasherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<SculkSquisherEntity>> SCULK_SQUISHER = register("sculk_squisher",
			EntityType.Builder.<SculkSquisherEntity>m_20704_(SculkSquisherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<SculkCubeEntity>> SCULK_CUBE = register("sculk_cube",
			EntityType.Builder.<SculkCubeEntity>m_20704_(SculkCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 1f));
	/**
	 * Listed as CREATURE, so its natural spawns draw on the passive cap even though the sculk
	 * types around it are MONSTER.
	 */
	public static final RegistryObject<EntityType<EchoGolemEntity>> ECHO_GOLEM = register("echo_golem",
			EntityType.Builder.<EchoGolemEntity>m_20704_(EchoGolemEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 2f));
	/**
	 * Larger mobs get wider tracking values, here 96, so clients keep them loaded from further
	 * away than the 64 used by ordinary mobs.
	 */
	public static final RegistryObject<EntityType<MonarchEntity>> MONARCH = register("monarch",
			EntityType.Builder.<MonarchEntity>m_20704_(MonarchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3).m_20699_(1.3f, 3.9f));
	/**
	 * Uses the same size, range and interval as MONARCH, but it is the only entry here that passes
	 * false to setShouldReceiveVelocityUpdates, so the server does not send its motion to clients
	 * and they follow it through position syncs alone. It is MISC, gets no spawn placement in
	 * init, and still gets attributes in registerAttributes.
	 */
	public static final RegistryObject<EntityType<MonarchEchoEntity>> MONARCH_ECHO = register("monarch_echo",
			EntityType.Builder.<MonarchEchoEntity>m_20704_(MonarchEchoEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(false).setTrackingRange(96).setUpdateInterval(3).m_20699_(1.3f, 3.9f));
	/**
	 * One of four types whose chain also calls m_20719_, together with TWISTED_WARDEN,
	 * MONSTROUS_OPUS and COPPER_MONSTROSITY; all four use tracking ranges of 128 or 160.
	 */
	public static final RegistryObject<EntityType<SculkMonstrosityEntity>> SCULK_MONSTROSITY = register("sculk_monstrosity",
			EntityType.Builder.<SculkMonstrosityEntity>m_20704_(SculkMonstrosityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).m_20719_().m_20699_(3f, 3.6f));
	/**
	 * Tracking range 160 is the widest in this file, shared only with MONSTROUS_OPUS.
	 */
	public static final RegistryObject<EntityType<TwistedWardenEntity>> TWISTED_WARDEN = register("twisted_warden",
			EntityType.Builder.<TwistedWardenEntity>m_20704_(TwistedWardenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3).m_20719_().m_20699_(4.5f, 8f));
	/**
	 * Has a range of 96 like MONARCH but, unlike the other large bosses, no m_20719_ call in its
	 * chain.
	 */
	public static final RegistryObject<EntityType<HarmonizerEntity>> HARMONIZER = register("harmonizer",
			EntityType.Builder.<HarmonizerEntity>m_20704_(HarmonizerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3).m_20699_(2.2f, 8.5f));
	/**
	 * This type and PRIME_ENCHANTER have identical builder settings, and registerAttributes takes
	 * both of their attribute maps from a method called m_32657_ instead of createAttributes.
	 */
	public static final RegistryObject<EntityType<SupremeEvokerEntity>> SUPREME_EVOKER = register("supreme_evoker",
			EntityType.Builder.<SupremeEvokerEntity>m_20704_(SupremeEvokerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<PrimeEnchanterEntity>> PRIME_ENCHANTER = register("prime_enchanter",
			EntityType.Builder.<PrimeEnchanterEntity>m_20704_(PrimeEnchanterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<SingerEntity>> SINGER = register("singer",
			EntityType.Builder.<SingerEntity>m_20704_(SingerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1.5f, 5.8f));
	public static final RegistryObject<EntityType<GrandIllusionerEntity>> GRAND_ILLUSIONER = register("grand_illusioner",
			EntityType.Builder.<GrandIllusionerEntity>m_20704_(GrandIllusionerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.95f));
	/**
	 * MISC with a tracking range of 48, narrower than the 64 of GRAND_ILLUSIONER. init registers
	 * no spawn placement for it, yet it still receives an attribute map.
	 */
	public static final RegistryObject<EntityType<GrandIllusionerCloneEntity>> GRAND_ILLUSIONER_CLONE = register("grand_illusioner_clone",
			EntityType.Builder.<GrandIllusionerCloneEntity>m_20704_(GrandIllusionerCloneEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.6f, 1.95f));
	/**
	 * HUNTER and TRAPPER are built with identical settings; only the entity class and registry
	 * name differ.
	 */
	public static final RegistryObject<EntityType<HunterEntity>> HUNTER = register("hunter",
			EntityType.Builder.<HunterEntity>m_20704_(HunterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 1.3f));
	public static final RegistryObject<EntityType<TrapperEntity>> TRAPPER = register("trapper",
			EntityType.Builder.<TrapperEntity>m_20704_(TrapperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 1.3f));
	public static final RegistryObject<EntityType<BloombudEntity>> BLOOMBUD = register("bloombud",
			EntityType.Builder.<BloombudEntity>m_20704_(BloombudEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 1.4f));
	public static final RegistryObject<EntityType<NuzzleEntity>> NUZZLE = register("nuzzle",
			EntityType.Builder.<NuzzleEntity>m_20704_(NuzzleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.9f, 1.3f));
	public static final RegistryObject<EntityType<LootkinEntity>> LOOTKIN = register("lootkin",
			EntityType.Builder.<LootkinEntity>m_20704_(LootkinEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.6f, 1.1f));
	public static final RegistryObject<EntityType<TunerEntity>> TUNER = register("tuner",
			EntityType.Builder.<TunerEntity>m_20704_(TunerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<TheSoulEntity>> THE_SOUL = register("the_soul",
			EntityType.Builder.<TheSoulEntity>m_20704_(TheSoulEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.4f, 0.6f));
	public static final RegistryObject<EntityType<WobbleEntity>> WOBBLE = register("wobble",
			EntityType.Builder.<WobbleEntity>m_20704_(WobbleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.8f, 0.8f));
	public static final RegistryObject<EntityType<DartbackEntity>> DARTBACK = register("dartback",
			EntityType.Builder.<DartbackEntity>m_20704_(DartbackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3).m_20699_(2.2f, 2f));
	/**
	 * This chain and the other projectile chains that call m_20716_ never call
	 * setShouldReceiveVelocityUpdates, so velocity syncing stays at whatever the builder holds by
	 * default.
	 */
	public static final RegistryObject<EntityType<DartbackSpikeEntity>> DARTBACK_SPIKE = register("dartback_spike",
			EntityType.Builder.<DartbackSpikeEntity>m_20704_(DartbackSpikeEntity::new, MobCategory.MISC).m_20716_().setTrackingRange(32).setUpdateInterval(1).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<SculkMonstrosityProjectileEntity>> SCULK_MONSTROSITY_PROJECTILE = register("sculk_monstrosity_projectile",
			EntityType.Builder.<SculkMonstrosityProjectileEntity>m_20704_(SculkMonstrosityProjectileEntity::new, MobCategory.MISC).m_20716_().setTrackingRange(32).setUpdateInterval(1).m_20699_(0.25f, 0.25f));
	/**
	 * Shares the projectile setup of range 32 and interval 1 but with a slightly larger value
	 * pair, 0.3f, than the 0.25f spikes.
	 */
	public static final RegistryObject<EntityType<SoulConstructOrbEntity>> SOUL_CONSTRUCT_ORB = register("soul_construct_orb",
			EntityType.Builder.<SoulConstructOrbEntity>m_20704_(SoulConstructOrbEntity::new, MobCategory.MISC).m_20716_().setTrackingRange(32).setUpdateInterval(1).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<PrickleEntity>> PRICKLE = register("prickle",
			EntityType.Builder.<PrickleEntity>m_20704_(PrickleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).m_20699_(0.9f, 0.9f));
	/**
	 * Update interval 20 means a position sync about once a second, the slowest here, with a short
	 * range of 32. It is MISC, so it gets neither a spawn placement nor attributes below.
	 */
	public static final RegistryObject<EntityType<TrapperBarrierBlockEntity>> TRAPPER_BARRIER_BLOCK = register("trapper_barrier_block",
			EntityType.Builder.<TrapperBarrierBlockEntity>m_20704_(TrapperBarrierBlockEntity::new, MobCategory.MISC).m_20716_().setTrackingRange(32).setUpdateInterval(20).m_20699_(1f, 2f));
	/**
	 * Boss-scale entry with the widest range, 160, and the m_20719_ call.
	 */
	public static final RegistryObject<EntityType<MonstrousOpusEntity>> MONSTROUS_OPUS = register("monstrous_opus",
			EntityType.Builder.<MonstrousOpusEntity>m_20704_(MonstrousOpusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(160).setUpdateInterval(3).m_20719_().m_20699_(3.5f, 5f));
	/**
	 * Has the same range of 128 and the m_20719_ call as SCULK_MONSTROSITY, but its value pair is
	 * 3f, 4f instead of 3f, 3.6f.
	 */
	public static final RegistryObject<EntityType<CopperMonstrosityEntity>> COPPER_MONSTROSITY = register("copper_monstrosity",
			EntityType.Builder.<CopperMonstrosityEntity>m_20704_(CopperMonstrosityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).m_20719_().m_20699_(3f, 4f));
	public static final RegistryObject<EntityType<CopperCubeEntity>> COPPER_CUBE = register("copper_cube",
			EntityType.Builder.<CopperCubeEntity>m_20704_(CopperCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(1f, 1f));
	/**
	 * Last declaration; like the other projectiles it is MISC and appears in neither handler
	 * below.
	 */
	public static final RegistryObject<EntityType<CopperMegaBusterProjectileEntity>> COPPER_MEGABUSTER_PROJECTILE = register("copper_megabuster_projectile",
			EntityType.Builder.<CopperMegaBusterProjectileEntity>m_20704_(CopperMegaBusterProjectileEntity::new, MobCategory.MISC).m_20716_().setTrackingRange(32).setUpdateInterval(1).m_20699_(0.25f, 0.25f));

	/**
	 * Pairs each registry name with its builder so the name is written once and used twice: as the
	 * registry path and as the argument to the builder's m_20712_ call. For example, "nester"
	 * becomes mcd2_the_sift_dimension:nester.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder call is inside the supplier, so no EntityType is built when the class loads;
		// REGISTRY runs the supplier once, during the entity-type registry event. The cast only
		// narrows the generic type back to EntityType<T>, and each name passed in must be distinct
		// within REGISTRY.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs when Forge posts SpawnPlacementRegisterEvent and hands the same event to each naturally
	 * spawnable type's own static init, which decides its placement rules. The 36 types called
	 * here are exactly the non-MISC ones; all 11 MISC types are skipped.
	 */
	@SubscribeEvent
	public static void init(SpawnPlacementRegisterEvent event) {
		// Each call here must match a type declared above. A type added without a line here gets
		// no placement entry from this handler.
		NesterEntity.init(event);
		NesterFlatEntity.init(event);
		SifterEntity.init(event);
		BabySifterEntity.init(event);
		SproutEntity.init(event);
		SiftPigEntity.init(event);
		YellowSomethingEntity.init(event);
		BambooSiftMobEntity.init(event);
		SiftFlyEntity.init(event);
		SiftcowEntity.init(event);
		BlubEntity.init(event);
		SculkSlasherEntity.init(event);
		SculkSquisherEntity.init(event);
		SculkCubeEntity.init(event);
		EchoGolemEntity.init(event);
		MonarchEntity.init(event);
		// Boss types such as this one are passed the event like the ordinary mobs; any limit on
		// where they appear lives in their own init.
		SculkMonstrosityEntity.init(event);
		TwistedWardenEntity.init(event);
		HarmonizerEntity.init(event);
		SupremeEvokerEntity.init(event);
		PrimeEnchanterEntity.init(event);
		SingerEntity.init(event);
		GrandIllusionerEntity.init(event);
		HunterEntity.init(event);
		TrapperEntity.init(event);
		BloombudEntity.init(event);
		NuzzleEntity.init(event);
		LootkinEntity.init(event);
		TunerEntity.init(event);
		WobbleEntity.init(event);
		TheSoulEntity.init(event);
		DartbackEntity.init(event);
		PrickleEntity.init(event);
		// MONSTROUS_OPUS, COPPER_MONSTROSITY and COPPER_CUBE close the list in the same order as
		// their declarations.
		MonstrousOpusEntity.init(event);
		CopperMonstrosityEntity.init(event);
		CopperCubeEntity.init(event);
	}

	/**
	 * Forge needs a default attribute map for each living entity type before instances can be
	 * created. Each get() here reads a RegistryObject filled during registration, so this relies
	 * on the registry event having already run when the event arrives.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Pattern for every line: the entity class supplies an attribute builder, m_22265_ is
		// called on it, and the result is keyed by the registered type. Putting a type twice would
		// replace its earlier entry in the event.
		event.put(NESTER.get(), NesterEntity.createAttributes().m_22265_());
		event.put(NESTER_FLAT.get(), NesterFlatEntity.createAttributes().m_22265_());
		event.put(SIFTER.get(), SifterEntity.createAttributes().m_22265_());
		event.put(BABY_SIFTER.get(), BabySifterEntity.createAttributes().m_22265_());
		event.put(SPROUT.get(), SproutEntity.createAttributes().m_22265_());
		event.put(SIFT_PIG.get(), SiftPigEntity.createAttributes().m_22265_());
		event.put(YELLOW_SOMETHING.get(), YellowSomethingEntity.createAttributes().m_22265_());
		event.put(BAMBOO_SIFT_MOB.get(), BambooSiftMobEntity.createAttributes().m_22265_());
		event.put(SIFT_FLY.get(), SiftFlyEntity.createAttributes().m_22265_());
		event.put(SIFTCOW.get(), SiftcowEntity.createAttributes().m_22265_());
		event.put(BLUB.get(), BlubEntity.createAttributes().m_22265_());
		event.put(SCULK_SLASHER.get(), SculkSlasherEntity.createAttributes().m_22265_());
		event.put(SCULK_SQUISHER.get(), SculkSquisherEntity.createAttributes().m_22265_());
		event.put(SCULK_CUBE.get(), SculkCubeEntity.createAttributes().m_22265_());
		event.put(ECHO_GOLEM.get(), EchoGolemEntity.createAttributes().m_22265_());
		event.put(MONARCH.get(), MonarchEntity.createAttributes().m_22265_());
		// MONARCH_ECHO is given attributes here even though init registers no spawn placement for
		// it, so it can still be created by other means.
		event.put(MONARCH_ECHO.get(), MonarchEchoEntity.createAttributes().m_22265_());
		event.put(SCULK_MONSTROSITY.get(), SculkMonstrosityEntity.createAttributes().m_22265_());
		event.put(TWISTED_WARDEN.get(), TwistedWardenEntity.createAttributes().m_22265_());
		event.put(HARMONIZER.get(), HarmonizerEntity.createAttributes().m_22265_());
		// These two types take their builders from m_32657_ instead of createAttributes, so a
		// change to attributes in createAttributes would not reach them.
		event.put(SUPREME_EVOKER.get(), SupremeEvokerEntity.m_32657_().m_22265_());
		event.put(PRIME_ENCHANTER.get(), PrimeEnchanterEntity.m_32657_().m_22265_());
		event.put(SINGER.get(), SingerEntity.createAttributes().m_22265_());
		// The original and its clone both read their maps from a method called m_32931_; whatever
		// that method builds for each class is what the two types start with.
		event.put(GRAND_ILLUSIONER.get(), GrandIllusionerEntity.m_32931_().m_22265_());
		// The clone is the only MISC type besides MONARCH_ECHO that gets an attribute map; the
		// other nine MISC types are left out of this handler.
		event.put(GRAND_ILLUSIONER_CLONE.get(), GrandIllusionerCloneEntity.m_32931_().m_22265_());
		event.put(HUNTER.get(), HunterEntity.createAttributes().m_22265_());
		event.put(TRAPPER.get(), TrapperEntity.createAttributes().m_22265_());
		event.put(BLOOMBUD.get(), BloombudEntity.createAttributes().m_22265_());
		event.put(NUZZLE.get(), NuzzleEntity.createAttributes().m_22265_());
		event.put(LOOTKIN.get(), LootkinEntity.createAttributes().m_22265_());
		event.put(TUNER.get(), TunerEntity.createAttributes().m_22265_());
		event.put(WOBBLE.get(), WobbleEntity.createAttributes().m_22265_());
		event.put(THE_SOUL.get(), TheSoulEntity.createAttributes().m_22265_());
		event.put(DARTBACK.get(), DartbackEntity.createAttributes().m_22265_());
		event.put(PRICKLE.get(), PrickleEntity.createAttributes().m_22265_());
		event.put(MONSTROUS_OPUS.get(), MonstrousOpusEntity.createAttributes().m_22265_());
		event.put(COPPER_MONSTROSITY.get(), CopperMonstrosityEntity.createAttributes().m_22265_());
		// 38 types get attributes here: the 47 declared types minus the nine MISC projectile and
		// barrier types.
		event.put(COPPER_CUBE.get(), CopperCubeEntity.createAttributes().m_22265_());
	}
}
