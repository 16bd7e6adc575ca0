// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Display.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * An entity that only shows something: it does not move, collide or take damage. The host keeps
 * its "transformation" data as given; drawing it is the client's part.
 */
public abstract class Display extends Entity {
    private CompoundTag transformation;

    protected Display(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    public void tick() {
        baseTick();
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.m_128441_("transformation")) {
            transformation = tag.m_128469_("transformation");
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (transformation != null) {
            tag.m_128365_("transformation", transformation);
        }
    }

    /** A display of one block state (kept as its saved form, the "block_state" tag). */
    public static class BlockDisplay extends Display {
        private CompoundTag blockState;

        public BlockDisplay(EntityType<?> type, Level level) {
            super(type, level);
        }

        @Override
        protected void readAdditionalSaveData(CompoundTag tag) {
            super.readAdditionalSaveData(tag);
            if (tag.m_128441_("block_state")) {
                blockState = tag.m_128469_("block_state");
            }
        }

        @Override
        protected void addAdditionalSaveData(CompoundTag tag) {
            super.addAdditionalSaveData(tag);
            if (blockState != null) {
                tag.m_128365_("block_state", blockState);
            }
        }
    }
}
