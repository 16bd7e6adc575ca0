// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The data of one block entity, sent to clients. */
public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final BlockEntityType<?> type;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    /** create: the packet of the block entity's update tag. */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), blockEntity.getType(), blockEntity.m_5995_());
    }

    /** Host: the block entity's position. */
    public BlockPos getPos() {
        return pos;
    }

    /** Host: the block entity's type. */
    public BlockEntityType<?> getType() {
        return type;
    }

    /** Host: the data sent. */
    public CompoundTag getTag() {
        return tag;
    }
}
