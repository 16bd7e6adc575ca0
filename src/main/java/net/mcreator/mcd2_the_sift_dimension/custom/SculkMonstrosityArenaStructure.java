package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

/**
 * Places one Sculk Monstrosity arena per chosen chunk, centred on that chunk's lowest corner
 * column. The piece finds the terrain surface itself.
 */
public class SculkMonstrosityArenaStructure extends Structure {

    /**
     * simpleCodec covers only the standard structure settings; this structure has no extra config.
     */
    public static final Codec<SculkMonstrosityArenaStructure> CODEC = simpleCodec(SculkMonstrosityArenaStructure::new);

    public SculkMonstrosityArenaStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        int x = context.chunkPos().getMinBlockX();
        int z = context.chunkPos().getMinBlockZ();

        // The arena's floor follows the surface, so the stub's height of 0 only marks the column.
        return Optional.of(new GenerationStub(
                new BlockPos(x, 0, z),
                builder -> generatePieces(builder, x, z)
        ));
    }

    private void generatePieces(StructurePiecesBuilder builder, int x, int z) {
        builder.addPiece(new SculkMonstrosityArenaPiece(SiftStructurePieceTypes.SCULK_MONSTROSITY_ARENA.get(), x, z));
    }

    @Override
    public StructureType<?> type() {
        return SiftStructureTypes.SCULK_MONSTROSITY_ARENA.get();
    }
}
