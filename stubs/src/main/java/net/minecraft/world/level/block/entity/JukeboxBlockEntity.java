// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A jukebox's one slot. Putting a disc in starts it playing; it plays until the disc is taken out
 * (the host keeps no song lengths).
 */
public class JukeboxBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    private ItemStack record = ItemStack.f_41583_;
    private boolean playing;
    private long recordStartedTick;

    public JukeboxBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.JUKEBOX, pos, state);
    }

    /** isRecordPlaying. */
    public boolean m_272025_() {
        return playing && !record.m_41619_();
    }

    /** getItem: the disc in slot 0 (the only slot), or the empty stack. */
    public ItemStack m_8020_(int slot) {
        return slot == 0 ? record : ItemStack.f_41583_;
    }

    /** Puts a disc in (one item of the stack) and starts playing it. */
    public void setRecord(ItemStack stack) {
        this.record = stack == null || stack.m_41619_() ? ItemStack.f_41583_ : stack.copyWithCount(1);
        this.playing = !record.m_41619_();
        this.recordStartedTick = f_58857_ == null ? 0L : f_58857_.m_46467_();
        m_6596_();
    }

    /** Takes the disc out (stopping the music) and returns it. */
    public ItemStack removeRecord() {
        ItemStack out = record;
        this.record = ItemStack.f_41583_;
        this.playing = false;
        m_6596_();
        return out;
    }

    public void stopPlaying() {
        this.playing = false;
        m_6596_();
    }

    /** load. */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.record = ItemStack.f_41583_;
        if (tag.m_128441_("RecordItem")) {
            Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(tag.m_128461_("RecordItem")));
            if (item != null) {
                this.record = new ItemStack(item);
            }
        }
        this.playing = tag.m_128471_("IsPlaying");
        this.recordStartedTick = tag.m_128454_("RecordStartTick");
    }

    /** saveAdditional. */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!record.m_41619_()) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(record.m_41720_());
            if (id != null) {
                tag.m_128359_("RecordItem", id.toString());
            }
        }
        tag.m_128379_("IsPlaying", playing);
        tag.m_128356_("RecordStartTick", recordStartedTick);
    }
}
