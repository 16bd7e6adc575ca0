/*
 * Registers six soul-wood blocks in one register and a matching block item for each in another,
 * both under the mod id. It also listens for block tool events so that an axe turns soul logs and
 * soul wood into their stripped forms. Each block copies its properties from an existing vanilla
 * block. The fence gate takes its wood type from SiftSoulWood, and the button and pressure plate
 * share one vanilla block set type. Items are found by name in a static block, so that block must
 * stay after the block fields.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Soul Wood (non-log variants) with their block items, plus axe stripping of soul logs and soul wood. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftSoulWoodMore {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");

    /**
     * Both wood blocks are RotatedPillarBlock, so they carry the axis property that the strip
     * handler copies across.
     */
    public static final RegistryObject<Block> SOUL_WOOD = BLOCKS.register("soul_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> STRIPPED_SOUL_WOOD = BLOCKS.register("stripped_soul_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_)));
    public static final RegistryObject<Block> SOUL_FENCE = BLOCKS.register("soul_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)));
    public static final RegistryObject<Block> SOUL_FENCE_GATE = BLOCKS.register("soul_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50192_), SiftSoulWood.WOOD_TYPE));
    public static final RegistryObject<Block> SOUL_BUTTON = BLOCKS.register("soul_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_), BlockSetType.f_271198_, 30, true));
    public static final RegistryObject<Block> SOUL_PRESSURE_PLATE = BLOCKS.register("soul_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50167_), BlockSetType.f_271198_));

    // register a simple BlockItem for each block above
    static {
        // Static initialisers run in textual order, so this loop sees the six blocks above. Each
        // name must match a registered path exactly, or orElseThrow stops class initialisation.
        // The item supplier calls b.get() only when the item is built, not here.
        for (String n : new String[]{"soul_wood", "stripped_soul_wood", "soul_fence", "soul_fence_gate", "soul_button", "soul_pressure_plate"}) {
            RegistryObject<Block> b = BLOCKS.getEntries().stream()
                    .filter(e -> e.getId().m_135815_().equals(n)).findFirst().orElseThrow();
            ITEMS.register(n, () -> new BlockItem(b.get(), new Item.Properties()));
        }
    }

    /** axe-strip (AXE_STRIP) a soul log or soul wood → stripped variant, keeping its axis */
    @SubscribeEvent
    public static void onToolModification(BlockEvent.BlockToolModificationEvent event) {
        // Other tool actions fall through with the event unchanged.
        if (event.getToolAction() != ToolActions.AXE_STRIP) return;
        BlockState s = event.getState();
        Block target = null;
        // Soul logs come from the shared mod block list and soul wood from this class; any other
        // block leaves target null and the event untouched.
        if (s.m_60713_(Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get())) target = Mcd2TheSiftDimensionModBlocks.STRIPPED_SOUL_LOG.get();
        else if (s.m_60713_(SOUL_WOOD.get())) target = STRIPPED_SOUL_WOOD.get();
        if (target != null) event.setFinalState(target.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, s.m_61143_(RotatedPillarBlock.f_55923_)));
    }
}
