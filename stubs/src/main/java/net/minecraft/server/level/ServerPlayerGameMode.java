// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/** A server player's game mode and its breaking of blocks. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public GameType getGameModeForPlayer() {
        return gameType;
    }

    /** Sets the game mode and the abilities it gives; false if it was that mode already. */
    public boolean changeGameModeForPlayer(GameType type) {
        if (type == gameType) {
            return false;
        }
        gameType = type;
        type.updatePlayerAbilities(player.m_150110_());
        return true;
    }

    /** isCreative. */
    public boolean m_9295_() {
        return gameType == GameType.CREATIVE;
    }

    /**
     * The player breaks the block: BlockEvent.BreakEvent is posted first (a cancelled break
     * leaves the block), then the block is removed. Returns whether it was removed.
     */
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state))) {
            return false;
        }
        return level.m_7471_(pos, false);
    }
}
