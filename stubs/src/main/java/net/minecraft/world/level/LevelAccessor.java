// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LevelAccessor.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends net.minecraft.world.level.LevelReader {
    /** getServer: null on the client side. */
    MinecraftServer m_7654_();

    /** getRandom. */
    RandomSource m_213780_();

    /** registryAccess. */
    RegistryAccess m_9598_();

    /** getDifficulty. */
    Difficulty m_46791_();

    default Difficulty getDifficulty() {
        return m_46791_();
    }

    /** getCurrentDifficultyAt. */
    DifficultyInstance m_6436_(BlockPos pos);

    default DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return m_6436_(pos);
    }

    /** getGameTime. */
    long m_46467_();

    default long getGameTime() {
        return m_46467_();
    }

    /** setBlock: flag 1 updates neighbours, 2 sends to clients; returns whether the block changed. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    default boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return m_7731_(pos, state, flags);
    }

    /** removeBlock. */
    boolean m_7471_(BlockPos pos, boolean isMoving);

    /** destroyBlock. */
    boolean m_46961_(BlockPos pos, boolean dropBlock);

    /** scheduleTick: the block at the position ticks after the delay (if it is still that block). */
    void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay);

    /** scheduleTick: the fluid at the position ticks after the delay (if it is still that fluid). */
    void m_186469_(BlockPos pos, net.minecraft.world.level.material.Fluid fluid, int delay);

    /** addFreshEntity. */
    boolean m_7967_(Entity entity);

    default boolean addFreshEntity(Entity entity) {
        return m_7967_(entity);
    }

    /** getEntitiesOfClass. */
    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    /** getEntitiesOfClass: every living (not removed) entity of the class inside the box. */
    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return m_6443_(type, box, filter);
    }

    /** getEntities: every entity but the excluded one inside the box. */
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

    /** players. */
    List<? extends Player> m_6907_();

    /** playSound: at the centre of the block; the player named is the one who caused it (not told). */
    void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    /** gameEvent. */
    void m_220400_(Entity entity, GameEvent event, Vec3 pos);
}
