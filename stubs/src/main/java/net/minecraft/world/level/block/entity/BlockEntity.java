// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Extra data and behaviour kept for one block in the world (a sign's text, a jukebox's disc). It
 * knows its type, position, block state and, once placed, its level. The level sets the level,
 * calls {@link #onLoad} when adding it and {@link #m_7651_} when removing it; a ticker from the
 * block (EntityBlock.m_142354_) runs it each tick.
 */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** level: null until the block entity is added to a level. */
    protected Level f_58857_;
    /** worldPosition. */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean remove;
    private boolean changed;
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (type == null) {
            throw new IllegalArgumentException("Block entity at " + pos + " has no type");
        }
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getLevel. */
    public Level m_58904_() {
        return f_58857_;
    }

    /** Host: attaches the block entity to its level. */
    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos. */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState: the state of its block, kept up to date by the level. */
    public BlockState m_58900_() {
        return blockState;
    }

    /** Host: the level changed the state of this block (same block, other properties). */
    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    /** Forge: called when the block entity joins a loaded level. */
    public void onLoad() {
    }

    /** isRemoved. */
    public boolean m_58901_() {
        return remove;
    }

    /** setRemoved: the block entity left the world. */
    public void m_7651_() {
        this.remove = true;
    }

    /** setChanged: its data changed and should be saved. */
    public void m_6596_() {
        this.changed = true;
    }

    /** Forge: free-form data that mods attach and that is saved with the block entity. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    /** load: reads the saved data (the subclass reads its own keys). */
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData")) {
            this.persistentData = tag.m_128469_("ForgeData");
        }
    }

    /** saveAdditional: writes the data to save (the subclass writes its own keys). */
    protected void m_183515_(CompoundTag tag) {
        if (persistentData != null) {
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        }
    }

    /** saveWithoutMetadata: the saved data without id and position. */
    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** saveWithFullMetadata: the saved data plus the type id and the position. */
    public CompoundTag m_187482_() {
        CompoundTag tag = m_187480_();
        ResourceLocation id = BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7981_(type);
        if (id != null) {
            tag.m_128359_("id", id.toString());
        }
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    /** getUpdateTag: the data sent to clients when the chunk is sent. */
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    /** getUpdatePacket: the packet that sends this block entity's data to clients, or null for none. */
    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + f_58858_ + ", " + blockState + "}";
    }
}
