// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One kind of block entity: a factory and the blocks it belongs to. {@link #m_155264_} makes an
 * instance for a state of one of those blocks.
 */
public class BlockEntityType<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    /** SIGN: the vanilla standing and wall signs. */
    public static final BlockEntityType<SignBlockEntity> SIGN = register("sign",
            Builder.m_155273_(SignBlockEntity::new, Blocks.f_50095_, Blocks.f_50158_));
    /** HANGING_SIGN: the vanilla hanging signs. */
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = register("hanging_sign",
            Builder.m_155273_(HangingSignBlockEntity::new, Blocks.f_244319_, Blocks.f_244093_));
    /** JUKEBOX. */
    public static final BlockEntityType<JukeboxBlockEntity> JUKEBOX = register("jukebox",
            Builder.m_155273_(JukeboxBlockEntity::new, Blocks.JUKEBOX));

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = Collections.unmodifiableSet(new LinkedHashSet<>(validBlocks));
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String id, Builder<T> builder) {
        BlockEntityType<T> type = builder.m_58966_(null);
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    /** create: a new block entity of this type at pos, or null when the state's block is not one of its blocks. */
    public T m_155264_(BlockPos pos, BlockState state) {
        return isValid(state) ? factory.create(pos, state) : null;
    }

    /** isValid: whether the state's block is one this type belongs to. */
    public boolean isValid(BlockState state) {
        return validBlocks.contains(state.m_60734_());
    }

    /** The registry id, or null before registration. */
    public ResourceLocation getId() {
        return BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7981_(this);
    }

    @Override
    public String toString() {
        ResourceLocation id = getId();
        return "BlockEntityType{" + (id == null ? "unregistered" : id.toString()) + "}";
    }

    /** Makes a block entity at a position for a state. */
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    /** Collects a factory and its blocks. */
    public static class Builder<T extends net.minecraft.world.level.block.entity.BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of: a builder for the factory, valid for the given blocks. */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            Set<Block> blocks = new LinkedHashSet<>();
            for (Block b : validBlocks) {
                if (b == null) {
                    throw new IllegalArgumentException("Null block given to a block entity type");
                }
                blocks.add(b);
            }
            return new Builder<>(factory, blocks);
        }

        /** build: the type; the data fixer type is not used here and may be null. */
        public BlockEntityType<T> m_58966_(com.mojang.datafixers.types.Type<?> dataFixerType) {
            return new BlockEntityType<>(factory, validBlocks);
        }
    }
}
