/*
 * Registers slab, stairs and, where asked, wall blocks for the listed base blocks in two deferred
 * registers, then adds their items to one creative tab. The static initializer runs once when the
 * class loads and fills both registers and TAB_ITEMS in a single pass. buildTab later reads
 * TAB_ITEMS, so it must run after that initializer has finished. Block and item objects are built
 * lazily by suppliers when the registers fire, not while the class is loading.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Slab and stairs (and optionally wall) shapes for the mod's base blocks, each with
 * a matching BlockItem added to a creative tab.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftShapes {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");
    /**
     * Holds the item RegistryObjects in registration order (slab, stairs, then wall for each
     * shape), so the creative tab lists each family together.
     */
    private static final List<Supplier<? extends Item>> TAB_ITEMS = new ArrayList<>();

    /** @param wall also register a wall shape */
    private static void shape(String name, Supplier<Block> base,
                              Supplier<BlockBehaviour.Properties> props, boolean wall) {
        // Each block calls props.get() itself, so every shape gets its own Properties object; the
        // extra call made for the wall below therefore changes only the wall's copy.
        RegistryObject<SlabBlock> slabB = BLOCKS.register(name + "_slab", () -> new SlabBlock(props.get()));
        // The base block is looked up inside a supplier because it may not exist yet when this
        // lambda is created; the stairs take its default state only when they are actually built.
        RegistryObject<StairBlock> stairB = BLOCKS.register(name + "_stairs",
                () -> new StairBlock(() -> base.get().m_49966_(), props.get()));
        // The item supplier calls slabB.get(), which only works once the block has been
        // registered, so it depends on Forge registering blocks before items.
        TAB_ITEMS.add(ITEMS.register(name + "_slab",
                () -> new BlockItem(slabB.get(), new Item.Properties())));
        TAB_ITEMS.add(ITEMS.register(name + "_stairs",
                () -> new BlockItem(stairB.get(), new Item.Properties())));
        // For a shape with wall set to false, no wall block or item is registered, so neither ever
        // reaches TAB_ITEMS.
        if (wall) {
            RegistryObject<WallBlock> wallB = BLOCKS.register(name + "_wall",
                    () -> new WallBlock(props.get().m_280606_()));
            TAB_ITEMS.add(ITEMS.register(name + "_wall",
                    () -> new BlockItem(wallB.get(), new Item.Properties())));
        }
    }

    static {
        // sculk shapes share the sculk sound type
        shape("red_sculk", () -> Mcd2TheSiftDimensionModBlocks.RED_SCULK.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        // These entries all use the same Properties chain with hardness 1.0 and blast resistance
        // 10.0, rebuilt fresh for each block.
        shape("sculk_grass", () -> Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("orange_sculk", () -> Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("orange_sculk_grass", () -> Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("blue_sculk_stone", () -> Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("red_sculk_grass", () -> Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        // Soul planks are the only shape here registered without a wall.
        shape("soul_planks", () -> Mcd2TheSiftDimensionModBlocks.SOUL_PLANKS.get(), () -> BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), false);

        // The function passed after copying the base properties returns 10 for every block state,
        // whatever that state is.
        shape("soul_block", () -> Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get(), () -> BlockBehaviour.Properties.m_60926_(Blocks.f_220855_).m_60953_(s -> 10), true);
        shape("sift_sand", () -> Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get(), () -> BlockBehaviour.Properties.m_60926_(Blocks.f_49992_), true);
        shape("sandy_blue_sculk", () -> Mcd2TheSiftDimensionModBlocks.SANDY_BLUE_SCULK.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("pink_sift_grass", () -> Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("pinker_sift_grass", () -> Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("yellow_sift_grass", () -> Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get(), () -> BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(1.0F, 10.0F), true);
        shape("sift_stone", () -> Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get(), () -> BlockBehaviour.Properties.m_60926_(Blocks.f_50069_), true);
    }

    @SubscribeEvent
    public static void buildTab(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab, so items are added only when the tab key matches this
        // one tab.
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // Each get() resolves an already registered item. If it is called before the item
            // registry has fired, it throws instead.
            for (var i : TAB_ITEMS)
                event.m_246326_(i.get());
        }
    }
}
