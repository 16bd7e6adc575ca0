// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NoteBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.NoteBlockEvent;

/**
 * The note block: an instrument, a note 0..24 and a powered flag. The instrument follows the block
 * below when the block is placed by a player or the block below changes. Right-clicking moves the
 * note up one step (wrapping) and plays it; playing posts Forge's NoteBlockEvent.Play, which may
 * cancel the sound. The host has no redstone, so POWERED changes only when something sets it.
 */
public class NoteBlock extends net.minecraft.world.level.block.Block {
    /** INSTRUMENT. */
    public static final EnumProperty<NoteBlockInstrument> f_55011_ = BlockStateProperties.NOTEBLOCK_INSTRUMENT;
    /** POWERED. */
    public static final BooleanProperty f_55012_ = BlockStateProperties.f_61448_;
    /** NOTE: 0..24. */
    public static final IntegerProperty f_55013_ = BlockStateProperties.NOTE;

    public NoteBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_55011_, NoteBlockInstrument.HARP).m_61124_(f_55013_, 0)
                .m_61124_(f_55012_, false));
    }

    /** createBlockStateDefinition. */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55011_, f_55012_, f_55013_);
    }

    /** getStateForPlacement: the default state with the instrument of the block below. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        return m_49966_().m_61124_(f_55011_, instrumentFor(context.m_43725_().m_8055_(pos.m_7495_())));
    }

    /** updateShape: a new block below changes the instrument. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN ? state.m_61124_(f_55011_, instrumentFor(neighborState)) : state;
    }

    /**
     * The instrument a block below gives, judged by what it is made of: wood a bass, sand a snare,
     * glass a hat, gold a bell, stone-like blocks a bass drum, anything else a harp.
     */
    public static NoteBlockInstrument instrumentFor(BlockState below) {
        Block block = below.m_60734_();
        if (block == Blocks.f_50074_) {
            return NoteBlockInstrument.BELL;
        }
        SoundType sound = below.getSoundType();
        if (sound == SoundType.WOOD) {
            return NoteBlockInstrument.BASS;
        }
        if (sound == SoundType.f_56746_) {
            return NoteBlockInstrument.SNARE;
        }
        if (sound == SoundType.f_56744_) {
            return NoteBlockInstrument.HAT;
        }
        if (below.getMapColor() == MapColor.STONE || sound == SoundType.f_154678_) {
            return NoteBlockInstrument.BASEDRUM;
        }
        return NoteBlockInstrument.HARP;
    }

    /** getPitchFromNote: 2^((note - 12) / 12), so note 12 plays at pitch 1 and each step is a semitone. */
    public static float m_276981_(int note) {
        return (float) Math.pow(2.0D, (note - 12) / 12.0D);
    }

    /** use: moves the note one step up (24 wraps to 0) and plays it. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }
        BlockState tuned = state.m_61122_(f_55013_);
        level.m_7731_(pos, tuned, 3);
        playNote(level, pos, tuned);
        return InteractionResult.CONSUME;
    }

    /**
     * Plays the block's note when the block above is air: posts NoteBlockEvent.Play and, unless a
     * listener cancels it, plays the instrument's sound at the note's pitch.
     */
    public static boolean playNote(Level level, BlockPos pos, BlockState state) {
        if (!level.m_8055_(pos.m_7494_()).m_60795_()) {
            return false;
        }
        int note = state.m_61143_(f_55013_);
        if (MinecraftForge.EVENT_BUS.post(new NoteBlockEvent.Play(level, pos, state, note))) {
            return false;
        }
        NoteBlockInstrument instrument = state.m_61143_(f_55011_);
        SoundEvent sound = instrument.m_263188_().m_203334_();
        if (sound != null) {
            float pitch = instrument.isTunable() ? m_276981_(note) : 1.0F;
            level.m_5594_(null, pos, sound, SoundSource.RECORDS, 3.0F, pitch);
        }
        return true;
    }
}
