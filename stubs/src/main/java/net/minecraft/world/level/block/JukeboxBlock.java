// Stand-in for the game (Minecraft 1.20.1 with Forge): the jukebox block (host side; the mod reads its block entity).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The jukebox. Using it with a music disc (an item whose id starts with "music_disc_") in hand puts
 * one disc in and starts it; using it while it holds a disc takes the disc out, into the player's
 * hand when that hand is empty (the host does not drop items into the world).
 */
public class JukeboxBlock extends net.minecraft.world.level.block.BaseEntityBlock {
    public JukeboxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** newBlockEntity. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new JukeboxBlockEntity(pos, state);
    }

    /** getRenderShape. */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** use. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (!(level.m_7702_(pos) instanceof JukeboxBlockEntity jukebox)) {
            return InteractionResult.PASS;
        }
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }
        ItemStack held = player.m_21120_(hand);
        if (!jukebox.m_8020_(0).m_41619_()) {
            ItemStack disc = jukebox.removeRecord();
            if (held.m_41619_()) {
                player.m_21008_(hand, disc);
            }
            return InteractionResult.CONSUME;
        }
        if (isDisc(held)) {
            jukebox.setRecord(held);
            held.m_41774_(1);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    private static boolean isDisc(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        return id != null && id.m_135815_().startsWith("music_disc_");
    }
}
