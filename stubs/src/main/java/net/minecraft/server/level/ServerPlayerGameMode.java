// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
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
    /**
     * The player right-clicks in the air with the stack in the hand (nothing while the item cools
     * down); the stack the item hands back takes the stack's place in the hand.
     */
    public InteractionResult useItem(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand) {
        if (gameType == GameType.SPECTATOR) {
            return InteractionResult.PASS;
        }
        return stack.use(level, user, hand).getResult();
    }

    /**
     * The player right-clicks a block: the block is used first unless the player sneaks with
     * something in a hand; if that did nothing, the stack is used on the block.
     */
    public InteractionResult useItemOn(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (gameType == GameType.SPECTATOR) {
            return InteractionResult.PASS;
        }
        BlockState state = level.m_8055_(hit.getBlockPos());
        boolean holding = !user.m_21205_().m_41619_() || !user.m_21206_().m_41619_();
        if (!(user.m_6144_() && holding)) {
            InteractionResult used = state.use(level, hit.getBlockPos(), user, hand, hit);
            if (used.consumesAction()) {
                return used;
            }
        }
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        return stack.useOn(new UseOnContext(user, hand, hit));
    }
}
