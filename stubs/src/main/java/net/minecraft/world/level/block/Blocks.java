// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * The vanilla blocks the mod names. Each registers itself under its vanilla id (namespace
 * "minecraft") when this class loads. Their settings are the plain facts the mod can observe
 * (hardness, sound, light, collision); blocks whose vanilla behaviour the mod does not use are
 * plain blocks of the nearest kind.
 */
public class Blocks {
    /** AIR. */
    public static final Block f_50016_ = register("air", new AirBlock(air()));
    /** CAVE_AIR. */
    public static final Block f_50627_ = register("cave_air", new AirBlock(air()));

    /** STONE. */
    public static final Block f_50069_ = register("stone", new Block(stone(1.5F, 6.0F)));
    /** GRANITE. */
    public static final Block f_50122_ = register("granite", new Block(stone(1.5F, 6.0F)));
    /** DIORITE. */
    public static final Block f_50228_ = register("diorite", new Block(stone(1.5F, 6.0F)));
    /** ANDESITE. */
    public static final Block f_50334_ = register("andesite", new Block(stone(1.5F, 6.0F)));
    /** DIRT. */
    public static final Block f_50493_ = register("dirt",
            new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRAVEL)));
    /** SAND. */
    public static final Block f_49992_ = register("sand",
            new SandBlock(0xDBD3A0, Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60978_(0.5F).m_60918_(SoundType.f_56746_)));

    /** OAK_LOG. */
    public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(wood(2.0F, 2.0F)));
    /** STRIPPED_OAK_LOG. */
    public static final Block f_50010_ = register("stripped_oak_log", new RotatedPillarBlock(wood(2.0F, 2.0F)));
    /** OAK_WOOD. */
    public static final Block f_50011_ = register("oak_wood", new RotatedPillarBlock(wood(2.0F, 2.0F)));
    /** STRIPPED_OAK_WOOD. */
    public static final Block f_50044_ = register("stripped_oak_wood", new RotatedPillarBlock(wood(2.0F, 2.0F)));
    /** OAK_PLANKS. */
    public static final Block f_50705_ = register("oak_planks", new Block(wood(2.0F, 3.0F)));
    /** OAK_LEAVES. */
    public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_284310_().m_284180_(MapColor.PLANT)
            .m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_().m_278166_(PushReaction.DESTROY)));
    /** OAK_SAPLING. */
    public static final Block f_50746_ = register("oak_sapling", new BushBlock(plant().m_60977_()));
    /** OAK_SIGN. */
    public static final Block f_50095_ = register("oak_sign", new StandingSignBlock(sign(), WoodType.OAK));
    /** OAK_WALL_SIGN. */
    public static final Block f_50158_ = register("oak_wall_sign", new WallSignBlock(sign(), WoodType.OAK));
    /** OAK_HANGING_SIGN. */
    public static final Block f_244319_ = register("oak_hanging_sign", new CeilingHangingSignBlock(sign(), WoodType.OAK));
    /** OAK_WALL_HANGING_SIGN. */
    public static final Block f_244093_ = register("oak_wall_hanging_sign", new WallHangingSignBlock(sign(), WoodType.OAK));
    /** OAK_DOOR. */
    public static final Block f_50154_ = register("oak_door", new DoorBlock(wood(3.0F, 3.0F).m_60955_()
            .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    /** OAK_TRAPDOOR. */
    public static final Block f_50216_ = register("oak_trapdoor", new TrapDoorBlock(wood(3.0F, 3.0F).m_60955_(),
            BlockSetType.f_271198_));
    /** OAK_FENCE. */
    public static final Block f_50132_ = register("oak_fence", new FenceBlock(wood(2.0F, 3.0F)));
    /** OAK_FENCE_GATE. */
    public static final Block f_50192_ = register("oak_fence_gate", new FenceGateBlock(wood(2.0F, 3.0F), WoodType.OAK));
    /** OAK_BUTTON. */
    public static final Block f_50251_ = register("oak_button", new ButtonBlock(Properties.m_284310_().m_60910_()
            .m_60978_(0.5F).m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));
    /** OAK_PRESSURE_PLATE. */
    public static final Block f_50167_ = register("oak_pressure_plate", new PressurePlateBlock(
            PressurePlateBlock.Sensitivity.EVERYTHING, Properties.m_284310_().m_284180_(MapColor.WOOD).m_60910_()
            .m_60978_(0.5F).m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    /** VINE. */
    public static final Block f_50191_ = register("vine", new VineBlock(Properties.m_284310_().m_284180_(MapColor.PLANT)
            .m_280170_().m_60910_().m_60977_().m_60978_(0.2F).m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    /** Host: the redstone block, a constant source of power. */
    public static final Block REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(stone(5.0F, 6.0F)));

    /** NOTE_BLOCK. */
    public static final Block f_50065_ = register("note_block", new NoteBlock(wood(0.8F, 0.8F)));
    /** JUKEBOX. */
    public static final Block JUKEBOX = register("jukebox", new JukeboxBlock(wood(2.0F, 6.0F)));
    /** CHEST. */
    public static final Block f_50087_ = register("chest", new ChestBlock(wood(2.5F, 2.5F)));
    /** TRAPPED_CHEST. */
    public static final Block f_50325_ = register("trapped_chest", new ChestBlock(wood(2.5F, 2.5F)));
    /** ENDER_CHEST. */
    public static final Block f_50265_ = register("ender_chest", new Block(stone(22.5F, 600.0F).m_60953_(s -> 7)));
    /** BARREL. */
    public static final Block f_50618_ = register("barrel", new BarrelBlock(wood(2.5F, 2.5F)));
    /** GOLD_BLOCK. */
    public static final Block f_50074_ = register("gold_block", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283832_).m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    /** SPAWNER. */
    public static final Block f_50085_ = register("spawner", new Block(stone(5.0F, 5.0F).m_60918_(SoundType.f_56743_)
            .m_60955_()));
    /** MOVING_PISTON. */
    public static final Block f_50110_ = register("moving_piston", new Block(Properties.m_284310_().m_60978_(-1.0F)
            .m_60988_().m_222994_().m_60955_().m_278166_(PushReaction.BLOCK)));
    /** GLASS_PANE. */
    public static final Block f_50367_ = register("glass_pane", new CrossCollisionBlock(Properties.m_284310_()
            .m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /** SOUL_FIRE. */
    public static final Block f_50084_ = register("soul_fire", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283772_).m_280170_().m_60910_().m_60966_().m_60953_(s -> 10).m_222994_()
            .m_278166_(PushReaction.DESTROY)));
    /** SOUL_CAMPFIRE. */
    public static final Block f_50684_ = register("soul_campfire", new Block(wood(2.0F, 2.0F).m_60953_(s -> 10)
            .m_60955_()));
    /** BONE_BLOCK (the bone spikes and fossils). */
    public static final Block f_50453_ = register("bone_block", new RotatedPillarBlock(stone(2.0F, 2.0F)));
    /** END_GATEWAY. */
    public static final Block f_50306_ = register("end_gateway", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60910_().m_60953_(s -> 15).m_60913_(-1.0F, 3600000.0F).m_222994_()
            .m_278166_(PushReaction.BLOCK)));
    /** LIGHT. */
    public static final Block f_152480_ = register("light", new LightBlock(Properties.m_284310_().m_280170_()
            .m_60913_(-1.0F, 3600000.8F).m_222994_().m_60955_().m_60910_()
            .m_60953_(LightBlock::lightLevelOf)));

    /** TUFF. */
    public static final Block f_152496_ = register("tuff", new Block(stone(1.5F, 6.0F)));
    /** CALCITE. */
    public static final Block f_152497_ = register("calcite", new Block(stone(0.75F, 0.75F)));
    /** DRIPSTONE_BLOCK. */
    public static final Block f_152537_ = register("dripstone_block", new Block(stone(1.5F, 1.0F)));
    /** DEEPSLATE. */
    public static final Block f_152550_ = register("deepslate", new RotatedPillarBlock(deepslate(3.0F, 6.0F)));
    /** POLISHED_DEEPSLATE. */
    public static final Block f_152555_ = register("polished_deepslate", new Block(deepslate(3.5F, 6.0F)));
    /** DEEPSLATE_BRICKS. */
    public static final Block f_152589_ = register("deepslate_bricks", new Block(deepslate(3.5F, 6.0F)));
    /** SMOOTH_BASALT. */
    public static final Block f_152597_ = register("smooth_basalt", new Block(stone(1.25F, 4.2F)));
    /** REINFORCED_DEEPSLATE. */
    public static final Block f_220863_ = register("reinforced_deepslate", new Block(deepslate(55.0F, 1200.0F)));

    /** SCULK. */
    public static final Block f_220855_ = register("sculk", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60978_(0.2F).m_60918_(SoundType.f_222473_)));
    /** SCULK_VEIN. */
    public static final Block f_220856_ = register("sculk_vein", new MultifaceBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_280170_().m_60910_().m_60978_(0.2F).m_60918_(SoundType.f_222473_)
            .m_278166_(PushReaction.DESTROY)));
    /** SCULK_CATALYST. */
    public static final Block f_220857_ = register("sculk_catalyst", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60978_(3.0F).m_60918_(SoundType.f_222473_).m_60953_(s -> 6)));
    /** SCULK_SENSOR. */
    public static final Block f_152500_ = register("sculk_sensor", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283772_).m_60978_(1.5F).m_60918_(SoundType.f_222473_).m_60953_(s -> 1)));
    /** SCULK_SHRIEKER. */
    public static final Block f_220858_ = register("sculk_shrieker", new SculkShriekerBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60978_(3.0F).m_60918_(SoundType.f_222473_)));
    /** TORCHFLOWER_CROP. */
    public static final Block f_271329_ = register("torchflower_crop", new TorchflowerCropBlock(plant().m_60977_()));
    /** PITCHER_CROP. */
    public static final Block f_276665_ = register("pitcher_crop", new PitcherCropBlock(plant().m_60977_()));

    /** Readable spellings of the blocks the mod names so. */
    public static final Block AIR = f_50016_;
    public static final Block CAVE_AIR = f_50627_;
    public static final Block SCULK = f_220855_;
    public static final Block SCULK_VEIN = f_220856_;
    /** BEDROCK: cannot be broken. */
    public static final Block BEDROCK = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)
            .m_222994_()));

    private static Block register(String id, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", id), block);
    }

    private static Properties air() {
        return Properties.m_284310_().air().m_280170_().m_60910_().m_222994_();
    }

    /**
     * Unlike vanilla, stone() sets no note block instrument; vanilla stone-type blocks use the
     * bass drum. Every block built from it also gets the stone map colour, including the redstone
     * block, which vanilla gives the fire map colour and the metal sound.
     */
    private static Properties stone(float hardness, float resistance) {
        return Properties.m_284310_().m_284180_(MapColor.STONE).m_60999_().m_60913_(hardness, resistance)
                .m_60918_(SoundType.f_56742_);
    }

    /**
     * Vanilla deepslate blocks use the deepslate map colour. Here they keep the stone map colour
     * that stone() sets.
     */
    private static Properties deepslate(float hardness, float resistance) {
        return stone(hardness, resistance).m_60918_(SoundType.f_154678_);
    }

    /**
     * Vanilla wooden blocks also set the bass instrument and are marked as ignited by lava. This
     * helper sets neither.
     */
    private static Properties wood(float hardness, float resistance) {
        return Properties.m_284310_().m_284180_(MapColor.WOOD).m_60913_(hardness, resistance).m_60918_(SoundType.WOOD);
    }

    /**
     * Vanilla signs also force a solid-on state, use the bass instrument and are ignited by lava.
     * This helper sets none of these.
     */
    private static Properties sign() {
        return Properties.m_284310_().m_284180_(MapColor.WOOD).m_60910_().m_60978_(1.0F).m_60918_(SoundType.WOOD);
    }

    private static Properties plant() {
        return Properties.m_284310_().m_284180_(MapColor.PLANT).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                .m_278166_(PushReaction.DESTROY);
    }
}
