/*
 * Declares the dimension's custom blocks and items in two deferred registers, plus one block
 * entity type placed in a register owned by SiftWoodExtras. Each entry is a lazy supplier, so
 * nothing is built until Forge fires the registry events. Block items call get() on their block,
 * which works because blocks are registered before items. The item holders are then handed to
 * creative tabs by buildTabContents, and SiftMemory also looks up MEMORY_CRYSTAL to find the
 * crystal in a player's inventory.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * sift blocks and their items:
 * - keyhole
 * - key vine
 * - memory crystal cluster and memory crystal block, plus the memory crystal item
 * - sculk vines, sculk roots, ichor kelp and the sculk jaw (with its block entity)
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftKeyBlocks {
    /**
     * Both registers take effect only once they are attached to the mod event bus, and a holder's
     * get() fails if it is called before its entry has been registered.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");

    /**
     * The block and its item share the id keyhole_block, which is allowed because blocks and items
     * live in separate registries.
     */
    public static final RegistryObject<Block> KEYHOLE =
            BLOCKS.register("keyhole_block", KeyholeBlock::new);
    public static final RegistryObject<Block> KEY_VINE =
            BLOCKS.register("key_vine", () -> new KeyVineBlock(KeyVineBlock.keyVineProperties()));

    public static final RegistryObject<Item> KEYHOLE_ITEM =
            ITEMS.register("keyhole_block", () -> new BlockItem(KEYHOLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> KEY_VINE_ITEM =
            ITEMS.register("key_vine", () -> new BlockItem(KEY_VINE.get(), new Item.Properties()));

    /**
     * The two ints are the shape sizes that vanilla AmethystClusterBlock takes for its bounding
     * box. The light property ignores the state and returns a constant, so every facing gives the
     * same value.
     */
    public static final RegistryObject<Block> MEMORY_CRYSTAL_CLUSTER =
            BLOCKS.register("memory_crystal_cluster", () -> new AmethystClusterBlock(7, 3, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283772_).m_280606_().m_60955_().m_60918_(SoundType.f_154655_).m_60978_(1.5f).m_60953_(s -> 6).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Item> MEMORY_CRYSTAL_CLUSTER_ITEM =
            ITEMS.register("memory_crystal_cluster", () -> new BlockItem(MEMORY_CRYSTAL_CLUSTER.get(), new Item.Properties()));
    /**
     * This is a plain item rather than a BlockItem, so it has no block of its own. SiftMemory
     * reads and writes its souls count and searches inventories for this exact item.
     */
    public static final RegistryObject<Item> MEMORY_CRYSTAL =
            ITEMS.register("memory_crystal", () -> new SiftMemory.MemoryCrystalItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Block> MEMORY_CRYSTAL_BLOCK =
            BLOCKS.register("memory_crystal_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283931_).m_60978_(1.5f).m_60918_(SoundType.f_154654_).m_60953_(s -> 4)));
    public static final RegistryObject<Item> MEMORY_CRYSTAL_BLOCK_ITEM =
            ITEMS.register("memory_crystal_block", () -> new BlockItem(MEMORY_CRYSTAL_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Block> SCULK_VINES =
            BLOCKS.register("sculk_vines", () -> new SculkHangingBlocks.VineBlock(SculkHangingBlocks.properties()));
    public static final RegistryObject<Block> SCULK_ROOTS =
            BLOCKS.register("sculk_roots", () -> new SculkHangingBlocks.RootsBlock(SculkHangingBlocks.properties()));
    public static final RegistryObject<Item> SCULK_VINES_ITEM =
            ITEMS.register("sculk_vines", () -> new BlockItem(SCULK_VINES.get(), new Item.Properties()));
    public static final RegistryObject<Item> SCULK_ROOTS_ITEM =
            ITEMS.register("sculk_roots", () -> new BlockItem(SCULK_ROOTS.get(), new Item.Properties()));

    public static final RegistryObject<Block> ICHOR_KELP =
            BLOCKS.register("ichor_kelp", () -> new IchorKelpBlock(IchorKelpBlock.kelpProperties()));
    public static final RegistryObject<Item> ICHOR_KELP_ITEM =
            ITEMS.register("ichor_kelp", () -> new BlockItem(ICHOR_KELP.get(), new Item.Properties()));

    /** the sculk jaw block, its item and its block entity type */
    public static final RegistryObject<Block> SCULK_JAW =
            BLOCKS.register("sculk_jaw", () -> new SculkJawBlock(SculkJawBlock.jawProperties()));
    public static final RegistryObject<Item> SCULK_JAW_ITEM =
            ITEMS.register("sculk_jaw", () -> new BlockItem(SCULK_JAW.get(), new Item.Properties()));
    /**
     * The type is tied only to SCULK_JAW, so a SculkJawBlockEntity can exist only at that block.
     * The entry goes into the SiftWoodExtras register, which must therefore also be on the bus.
     * The null passed at build time means no data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<SculkJawBlockEntity>> SCULK_JAW_BE =
            SiftWoodExtras.BLOCK_ENTITY_TYPES.register("sculk_jaw",
                    () -> BlockEntityType.Builder.m_155273_(SculkJawBlockEntity::new,
                            SCULK_JAW.get()).m_58966_(null));

    /**
     * Forge fires this once per creative tab, so each tab key check keeps the items out of every
     * other tab. The items appear in the tab in the order of these calls.
     */
    @SubscribeEvent
    public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(KEYHOLE_ITEM.get());
            event.m_246326_(KEY_VINE_ITEM.get());
            event.m_246326_(MEMORY_CRYSTAL_CLUSTER_ITEM.get());
            event.m_246326_(MEMORY_CRYSTAL_BLOCK_ITEM.get());
            event.m_246326_(SCULK_VINES_ITEM.get());
            event.m_246326_(SCULK_ROOTS_ITEM.get());
            event.m_246326_(SCULK_JAW_ITEM.get());
            // This is added after the sculk jaw even though it is registered before it, so tab
            // order follows this list and not the registration order.
            event.m_246326_(ICHOR_KELP_ITEM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // Only the crystal item goes to this second tab; the crystal block stays with the
            // other blocks above.
            event.m_246326_(MEMORY_CRYSTAL.get());
        }
    }
}
