// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ChunkAccess.
package net.minecraft.world.level.chunk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/**
 * One 16x16 column of the world: the blocks set in it (each x/z column a map of y to state; a
 * missing y is air), its block entities and the structure starts recorded in it.
 */
public abstract class ChunkAccess {
    private final ChunkPos pos;
    @SuppressWarnings("unchecked")
    private final TreeMap<Integer, BlockState>[] columns = new TreeMap[256];
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Structure, StructureStart> starts = new LinkedHashMap<>();

    protected ChunkAccess(ChunkPos pos) {
        this.pos = pos;
    }

    /** getPos. */
    public ChunkPos m_7697_() {
        return pos;
    }

    private static int column(int x, int z) {
        return (x & 15) | ((z & 15) << 4);
    }

    /** The state stored at the position, or null where nothing was set (air). */
    public BlockState getStoredState(int x, int y, int z) {
        TreeMap<Integer, BlockState> col = columns[column(x, z)];
        return col == null ? null : col.get(y);
    }

    /** Stores a state (null clears the position back to air); returns the state stored before, or null. */
    public BlockState setStoredState(int x, int y, int z, BlockState state) {
        int c = column(x, z);
        if (state == null) {
            return columns[c] == null ? null : columns[c].remove(y);
        }
        if (columns[c] == null) {
            columns[c] = new TreeMap<>();
        }
        return columns[c].put(y, state);
    }

    /** The highest y of the column whose stored state passes the test, or null if none does. */
    public Integer highestY(int x, int z, Predicate<BlockState> test) {
        TreeMap<Integer, BlockState> col = columns[column(x, z)];
        if (col == null) {
            return null;
        }
        for (Map.Entry<Integer, BlockState> e : col.descendingMap().entrySet()) {
            if (test.test(e.getValue())) {
                return e.getKey();
            }
        }
        return null;
    }

    /** setBlockState: stores the state at the position, with no updates; returns the state there before. */
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = setStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state);
        return old == null ? Blocks.f_50016_.m_49966_() : old;
    }

    /** getHeight: one above the highest block of the column (chunk-local x, z) that the heightmap type counts. */
    public int m_5885_(Heightmap.Types type, int x, int z) {
        Integer top = highestY(x, z, type.test());
        return top == null ? minBuildHeight() : top + 1;
    }

    /** The lowest y that holds blocks. */
    protected int minBuildHeight() {
        return -64;
    }

    /** Every stored state of one column, from the bottom up. */
    public NavigableMap<Integer, BlockState> storedColumn(int x, int z) {
        TreeMap<Integer, BlockState> col = columns[column(x, z)];
        return col == null ? Collections.emptyNavigableMap() : Collections.unmodifiableNavigableMap(col);
    }

    /** The live map of this chunk's block entities by position. */
    public Map<BlockPos, BlockEntity> blockEntityMap() {
        return blockEntities;
    }

    /** getAllStarts: the structure starts recorded in this chunk. */
    public Map<Structure, StructureStart> m_6633_() {
        return Collections.unmodifiableMap(starts);
    }

    /** getStartForStructure: the start of that structure recorded in this chunk, or null. */
    public StructureStart m_213652_(Structure structure) {
        return starts.get(structure);
    }

    /** Records a structure start in this chunk (the host places structures; terrain is not generated). */
    public void setStartForStructure(Structure structure, StructureStart start) {
        starts.put(structure, start);
    }
}
