// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * What a block does: its fixed facts (from {@link Properties}) and the hooks the world calls on
 * it. Each hook takes the state it is called for; the defaults are those of a plain full block,
 * and blocks override what differs. The world reaches these hooks through {@link BlockState}.
 */
public abstract class BlockBehaviour {
    /** The settings this block was made from (a private copy). */
    private final BlockBehaviour.Properties blockProperties;
    private final boolean hasCollision;
    private final float explosionResistance;
    private final boolean isRandomlyTicking;
    private final SoundType soundType;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.blockProperties = properties.copy();
        this.hasCollision = properties.hasCollision;
        this.explosionResistance = properties.explosionResistance;
        this.isRandomlyTicking = properties.isRandomlyTicking;
        this.soundType = properties.soundType;
    }

    /** The settings this block was made from. */
    public BlockBehaviour.Properties blockProperties() {
        return this.blockProperties;
    }

    // ---- shapes ----

    /** getShape: the outline of the block; a full cube by default. */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape: what entities bump into; the outline, or nothing without collision. */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.hasCollision ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }

    // ---- world hooks ----

    /** onPlace: the state was just set at pos (replacing oldState). */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    /**
     * onRemove: the state at pos is being replaced by newState. The level itself drops a block
     * entity that the new state does not keep.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    /** neighborChanged: the block at fromPos (next to pos) changed. */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean movedByPiston) {
    }

    /**
     * updateShape: the neighbour in that direction changed to neighborState; returns the state
     * this block should now have (air to break).
     */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** canSurvive: whether the state may stand at pos. */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** tick: a scheduled block tick ran. */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** randomTick: a random tick hit this block (only when it is randomly ticking); nothing by default. */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** isRandomlyTicking: whether random ticks reach this state. */
    public boolean m_6724_(BlockState state) {
        return this.isRandomlyTicking;
    }

    /** Host: the redstone power (0 to 15) this state gives the blocks around it; none by default. */
    public int getSignal(BlockState state) {
        return 0;
    }

    /** entityInside: an entity's box overlaps this block. */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** use: a player right-clicked the block. */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** spawnAfterBreak: the block was broken and drops were made from the stack used. */
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
    }

    /** getFluidState: the fluid standing in the block; none by default. */
    public FluidState m_5888_(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    /** getRenderShape. */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** rotate: the state turned by the rotation (structure placement). */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror: the state mirrored (structure placement). */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /** The hardness: seconds-ish to break by hand; -1 is unbreakable. */
    public float getDestroyTime() {
        return blockProperties.destroyTime;
    }

    public float getExplosionResistance() {
        return explosionResistance;
    }

    public boolean hasCollision() {
        return hasCollision;
    }

    public SoundType getSoundTypeOf() {
        return soundType;
    }

    /** A test on one state at one place (used by property settings such as isViewBlocking). */
    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    /**
     * The settings a block is made from. Each setter changes this object and returns it, so they
     * chain: {@code Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.f_56740_)}.
     */
    public static class Properties {
        MapColor mapColor = MapColor.NONE;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        boolean canOcclude = true;
        boolean isAir;
        boolean noLootTable;
        boolean liquid;
        boolean replaceable;
        boolean forceSolidOn;
        boolean forceSolidOff;
        boolean dynamicShape;
        PushReaction pushReaction = PushReaction.NORMAL;
        StatePredicate isViewBlocking;

        private Properties() {
        }

        /** of: a fresh set of settings (stone sound, no map colour, full collision). */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the settings of an existing block, to change further. */
        public static Properties m_60926_(BlockBehaviour block) {
            return block.blockProperties.copy();
        }

        /** A separate copy of these settings. */
        public Properties copy() {
            Properties p = new Properties();
            p.mapColor = mapColor;
            p.hasCollision = hasCollision;
            p.soundType = soundType;
            p.lightEmission = lightEmission;
            p.explosionResistance = explosionResistance;
            p.destroyTime = destroyTime;
            p.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
            p.isRandomlyTicking = isRandomlyTicking;
            p.friction = friction;
            p.speedFactor = speedFactor;
            p.jumpFactor = jumpFactor;
            p.canOcclude = canOcclude;
            p.isAir = isAir;
            p.noLootTable = noLootTable;
            p.liquid = liquid;
            p.replaceable = replaceable;
            p.forceSolidOn = forceSolidOn;
            p.forceSolidOff = forceSolidOff;
            p.dynamicShape = dynamicShape;
            p.pushReaction = pushReaction;
            p.isViewBlocking = isViewBlocking;
            return p;
        }

        /** mapColor. */
        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        /** noCollission: entities pass through; also not occluding. */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion: the block does not hide the faces of its neighbours. */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** sound. */
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** lightLevel: the light each state gives off (0..15). */
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** strength: hardness and explosion resistance. */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength: one value for both hardness and explosion resistance. */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** instabreak: breaks at once. */
        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        /** requiresCorrectToolForDrops. */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** randomTicks: the block receives random ticks. */
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** noLootTable: breaking drops nothing. */
        public Properties m_222994_() {
            this.noLootTable = true;
            return this;
        }

        /** liquid: the block is a liquid. */
        public Properties m_278788_() {
            this.liquid = true;
            return this;
        }

        /** replaceable: placing a block into it replaces it. */
        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }

        /** forceSolidOff: never counts as solid. */
        public Properties m_280574_() {
            this.forceSolidOff = true;
            this.forceSolidOn = false;
            return this;
        }

        /** forceSolidOn: always counts as solid. */
        public Properties m_280606_() {
            this.forceSolidOn = true;
            this.forceSolidOff = false;
            return this;
        }

        /** dynamicShape: the shape changes with more than the state. */
        public Properties m_60988_() {
            this.dynamicShape = true;
            return this;
        }

        /** pushReaction: what a piston does to the block. */
        public Properties m_278166_(PushReaction reaction) {
            this.pushReaction = reaction;
            return this;
        }

        /** isViewBlocking. */
        public Properties m_60971_(StatePredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }

        /** Host: marks the block as air (air, cave air). */
        public Properties air() {
            this.isAir = true;
            return this;
        }

        /** Host: friction of the block's top (0.6 normal, ice is slipperier). */
        public Properties friction(float friction) {
            this.friction = friction;
            return this;
        }

        public MapColor getMapColor() {
            return mapColor;
        }

        public boolean hasCollision() {
            return hasCollision;
        }

        public SoundType getSoundType() {
            return soundType;
        }

        public int lightEmission(BlockState state) {
            return lightEmission.applyAsInt(state);
        }

        public float getExplosionResistance() {
            return explosionResistance;
        }

        public float getDestroyTime() {
            return destroyTime;
        }

        public boolean requiresCorrectToolForDrops() {
            return requiresCorrectToolForDrops;
        }

        public boolean isRandomlyTicking() {
            return isRandomlyTicking;
        }

        public boolean canOcclude() {
            return canOcclude;
        }

        public boolean isAir() {
            return isAir;
        }

        public boolean isLiquid() {
            return liquid;
        }

        public boolean isReplaceable() {
            return replaceable;
        }

        public boolean isForceSolidOn() {
            return forceSolidOn;
        }

        public boolean isForceSolidOff() {
            return forceSolidOff;
        }

        public PushReaction getPushReaction() {
            return pushReaction;
        }
    }
}
