// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NoteBlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;

/** An event about a note block; the note is its vanilla id, 0 to 24. */
public class NoteBlockEvent extends BlockEvent {
    private final int noteId;

    protected NoteBlockEvent(LevelAccessor level, BlockPos pos, BlockState state, int noteId) {
        super(level, pos, state);
        this.noteId = noteId;
    }

    public int getVanillaNoteId() {
        return noteId;
    }

    /** Posted before a note block plays; cancelling keeps it silent. */
    @Cancelable
    public static class Play extends NoteBlockEvent {
        public Play(LevelAccessor level, BlockPos pos, BlockState state, int noteId) {
            super(level, pos, state, noteId);
        }
    }
}
