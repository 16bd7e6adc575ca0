/*
 * Holds each block of the mod as a handle on one shared DeferredRegister. Each field queues a name
 * and a supplier, so no block is built while this class loads; Forge runs the suppliers during
 * block registration, in the order the fields are declared. After that each RegistryObject
 * resolves to its block, and calling get() on one earlier throws. Other code reaches blocks
 * through these handles, not through instances made here.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.mcreator.mcd2_the_sift_dimension.block.BlueSculkStoneBlock;
import net.mcreator.mcd2_the_sift_dimension.block.IchorBlock;
import net.mcreator.mcd2_the_sift_dimension.block.OrangeSculkBlock;
import net.mcreator.mcd2_the_sift_dimension.block.OrangeSculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.block.RedSculkBlock;
import net.mcreator.mcd2_the_sift_dimension.block.RedSculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.block.SculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftAdaptiveDoublePlantBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPlantBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftRedPlantBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftYellowDoublePlantBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftYellowPlantBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulSaplingBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Mcd2TheSiftDimensionModBlocks {
	/**
	 * The namespace string becomes the prefix of every id below, so it has to match the mod id,
	 * and the entries take effect only once this register is attached to the mod event bus. Each
	 * name must be unique within it, because a second registration of the same name is rejected.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
	/**
	 * A constructor reference as the supplier means one fresh RedSculkBlock is made when
	 * registration runs, not when this field is initialized.
	 */
	public static final RegistryObject<Block> RED_SCULK = REGISTRY.register("red_sculk", RedSculkBlock::new);
	public static final RegistryObject<Block> SCULK_GRASS = REGISTRY.register("sculk_grass", SculkGrassBlock::new);
	public static final RegistryObject<Block> ORANGE_SCULK = REGISTRY.register("orange_sculk", OrangeSculkBlock::new);
	public static final RegistryObject<Block> ICHOR = REGISTRY.register("ichor", IchorBlock::new);
	public static final RegistryObject<Block> ORANGE_SCULK_GRASS = REGISTRY.register("orange_sculk_grass", OrangeSculkGrassBlock::new);
	public static final RegistryObject<Block> BLUE_SCULK_STONE = REGISTRY.register("blue_sculk_stone", BlueSculkStoneBlock::new);
	public static final RegistryObject<Block> RED_SCULK_GRASS = REGISTRY.register("red_sculk_grass", RedSculkGrassBlock::new);
	/**
	 * The log and the stripped log are separate RotatedPillarBlock instances, each fed a different
	 * vanilla block through m_60926_, so changing one leaves the other alone.
	 */
	public static final RegistryObject<Block> SOUL_LOG = REGISTRY.register("soul_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
	public static final RegistryObject<Block> STRIPPED_SOUL_LOG = REGISTRY.register("stripped_soul_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_)));
	/**
	 * Follows the same pattern as the plain blocks, with one extra call, m_60955_, on the
	 * properties chain before the Block is built.
	 */
	public static final RegistryObject<Block> SOUL_LEAVES = REGISTRY.register("soul_leaves", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_).m_60955_()));
	public static final RegistryObject<Block> SOUL_PLANKS = REGISTRY.register("soul_planks", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
	public static final RegistryObject<Block> SOUL_VEIN = REGISTRY.register("soul_vein", () -> new VineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_)));
	public static final RegistryObject<Block> SOUL_SAPLING = REGISTRY.register("soul_sapling", () -> new SoulSaplingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
	/**
	 * The lambda given to m_60953_ ignores its block-state argument, so every state of this block
	 * gets the constant 10.
	 */
	public static final RegistryObject<Block> SOUL_BLOCK = REGISTRY.register("soul_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_220855_).m_60953_(s -> 10)));
	public static final RegistryObject<Block> SIFT_STONE = REGISTRY.register("sift_stone", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
	/**
	 * Many plant entries share this constructor reference, but each supplier call still builds its
	 * own SiftPlantBlock. These entries therefore behave alike and differ only by registry name
	 * and whatever resources are keyed by that name.
	 */
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT = REGISTRY.register("leafy_sift_plant", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GIANT = REGISTRY.register("leafy_sift_plant_giant", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_SMALL = REGISTRY.register("leafy_sift_plant_small", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GREEN = REGISTRY.register("leafy_sift_plant_green", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_BLUE = REGISTRY.register("leafy_sift_plant_blue", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_YELLOW = REGISTRY.register("leafy_sift_plant_yellow", SiftPlantBlock::new);
	/**
	 * Each red variant, whether leafy, giant, small or grass, uses SiftRedPlantBlock instead, so
	 * red plants share one behaviour apart from the other colours.
	 */
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_RED = REGISTRY.register("leafy_sift_plant_red", SiftRedPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GIANT_GREEN = REGISTRY.register("leafy_sift_plant_giant_green", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GIANT_BLUE = REGISTRY.register("leafy_sift_plant_giant_blue", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GIANT_YELLOW = REGISTRY.register("leafy_sift_plant_giant_yellow", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_GIANT_RED = REGISTRY.register("leafy_sift_plant_giant_red", SiftRedPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_SMALL_GREEN = REGISTRY.register("leafy_sift_plant_small_green", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_SMALL_BLUE = REGISTRY.register("leafy_sift_plant_small_blue", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_SMALL_YELLOW = REGISTRY.register("leafy_sift_plant_small_yellow", SiftPlantBlock::new);
	public static final RegistryObject<Block> LEAFY_SIFT_PLANT_SMALL_RED = REGISTRY.register("leafy_sift_plant_small_red", SiftRedPlantBlock::new);
	public static final RegistryObject<Block> SIFT_FERN = REGISTRY.register("sift_fern", SiftPlantBlock::new);
	public static final RegistryObject<Block> WEIRD_SIFT_PLANT = REGISTRY.register("weird_sift_plant", SiftPlantBlock::new);
	public static final RegistryObject<Block> SIFT_GRASS = REGISTRY.register("sift_grass", SiftPlantBlock::new);
	/**
	 * The three double-grass entries build the same properties chain, from m_284310_ through
	 * PushReaction.DESTROY, which makes a piston break the block rather than move it. Only the
	 * block class differs among them.
	 */
	public static final RegistryObject<Block> SIFT_DOUBLE_PLANT_GRASS = REGISTRY.register("sift_double_plant_grass",
			() -> new SiftAdaptiveDoublePlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
	public static final RegistryObject<Block> SIFT_GRASS_RED = REGISTRY.register("sift_grass_red", SiftRedPlantBlock::new);
	/**
	 * Unlike the green and yellow double grass, the red one is a plain vanilla DoublePlantBlock
	 * with no custom subclass.
	 */
	public static final RegistryObject<Block> SIFT_DOUBLE_PLANT_GRASS_RED = REGISTRY.register("sift_double_plant_grass_red",
			() -> new DoublePlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
	public static final RegistryObject<Block> SIFT_GRASS_YELLOW = REGISTRY.register("sift_grass_yellow", SiftYellowPlantBlock::new);
	public static final RegistryObject<Block> SIFT_DOUBLE_PLANT_GRASS_YELLOW = REGISTRY.register("sift_double_plant_grass_yellow",
			() -> new SiftYellowDoublePlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
	/**
	 * The sift and rift portals are built by the same SiftPortalBlock constructor, so they differ
	 * only in their names.
	 */
	public static final RegistryObject<Block> SIFT_PORTAL = REGISTRY.register("sift_portal", SiftPortalBlock::new);
	public static final RegistryObject<Block> RIFT_PORTAL = REGISTRY.register("rift_portal", SiftPortalBlock::new);
	/**
	 * The integer goes unchanged as the first argument of the SandBlock constructor, ahead of the
	 * properties.
	 */
	public static final RegistryObject<Block> SIFT_SAND = REGISTRY.register("sift_sand", () -> new SandBlock(13215339, BlockBehaviour.Properties.m_60926_(Blocks.f_49992_)));
	/**
	 * BLUE_SCULK_STONE.get() sits inside the supplier, so it runs during registration, after
	 * blue_sculk_stone was built earlier in declaration order. Calling it directly in the field
	 * initializer, or moving this entry above blue_sculk_stone, would read an unregistered handle
	 * and throw.
	 */
	public static final RegistryObject<Block> SANDY_BLUE_SCULK = REGISTRY.register("sandy_blue_sculk", () -> new Block(BlockBehaviour.Properties.m_60926_(BLUE_SCULK_STONE.get())));
	/**
	 * These three grass colours reuse SculkGrassBlock, the same class as sculk_grass.
	 */
	public static final RegistryObject<Block> PINK_SIFT_GRASS = REGISTRY.register("pink_sift_grass", SculkGrassBlock::new);
	public static final RegistryObject<Block> PINKER_SIFT_GRASS = REGISTRY.register("pinker_sift_grass", SculkGrassBlock::new);
	public static final RegistryObject<Block> YELLOW_SIFT_GRASS = REGISTRY.register("yellow_sift_grass", SculkGrassBlock::new);
	/**
	 * Bluestone shares BlueSculkStoneBlock with blue_sculk_stone but is a separate block with its
	 * own id.
	 */
	public static final RegistryObject<Block> BLUESTONE = REGISTRY.register("bluestone", BlueSculkStoneBlock::new);
}
