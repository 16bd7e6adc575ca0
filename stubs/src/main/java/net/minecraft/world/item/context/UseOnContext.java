// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Who used which stack on which block face, and where exactly it was clicked. */
public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    /** A player's use of the stack in the given hand. */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hitResult);
    }

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
        this.itemStack = itemStack;
        this.level = level;
    }

    protected final BlockHitResult getHitResult() {
        return hitResult;
    }

    /** getLevel. */
    public Level m_43725_() {
        return level;
    }

    /** getPlayer: null when no player did it (a dispenser). */
    public Player m_43723_() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public ItemStack getItemInHand() {
        return itemStack;
    }

    /** getClickedPos: the block that was clicked. */
    public BlockPos m_8083_() {
        return hitResult.getBlockPos();
    }

    public BlockPos getClickedPos() {
        return m_8083_();
    }

    public Direction getClickedFace() {
        return hitResult.getDirection();
    }

    /** getHorizontalDirection: the way the player faces (north without a player). */
    public Direction m_8125_() {
        return player == null ? Direction.NORTH : player.m_6350_();
    }
}
