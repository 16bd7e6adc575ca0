/*
 * Defines the Monarch arena structure. For each candidate chunk it picks the chunk's middle column
 * at a random height and queues a single MonarchArenaPiece centred there, and that piece later
 * builds the arena.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class MonarchArenaStructure extends Structure {

    /**
     * Built by simpleCodec, so only the shared structure settings are read and written.
     */
    public static final Codec<MonarchArenaStructure> CODEC = simpleCodec(MonarchArenaStructure::new);

    public MonarchArenaStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        int x = context.chunkPos().getMiddleBlockX();
        int z = context.chunkPos().getMiddleBlockZ();
        // nextInt(48) yields 0 to 47, so the centre height falls between -32 and 15.
        int y = -32 + context.random().nextInt(48);
        BlockPos pos = new BlockPos(x, y, z);

        // Always returns a stub, so this method never turns a chunk down on its own.
        return Optional.of(new GenerationStub(
                pos,
                builder -> generatePieces(builder, pos)
        ));
    }

    private void generatePieces(StructurePiecesBuilder builder, BlockPos pos) {
        builder.addPiece(new MonarchArenaPiece(SiftStructurePieceTypes.MONARCH_ARENA.get(), pos));
    }

    @Override
    public StructureType<?> type() {
        return SiftStructureTypes.MONARCH_ARENA.get();
    }
}
