// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One state of a block: the block plus its property values. The world stores these; everything
 * the world asks of a block goes through its state, which hands the question to the block.
 */
public class BlockState extends net.minecraft.world.level.block.state.StateHolder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> {
    /** The context used where the caller gives none: no entity involved. */
    private static final CollisionContext NO_ENTITY = CollisionContext.empty();

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    /** getBlock. */
    public Block m_60734_() {
        return f_61112_;
    }

    /** is: whether this is a state of that block. */
    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    public boolean is(Block block) {
        return m_60713_(block);
    }

    /** is: whether the block is in the tag. */
    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(f_61112_);
    }

    public boolean is(TagKey<Block> tag) {
        return m_204336_(tag);
    }

    /** isAir. */
    public boolean m_60795_() {
        return f_61112_.blockProperties().isAir();
    }

    public boolean isAir() {
        return m_60795_();
    }

    /** getFluidState: the fluid in this block (the empty fluid for most blocks). */
    public FluidState m_60819_() {
        return f_61112_.m_5888_(this);
    }

    /** getLightEmission: 0..15. */
    public int m_60791_() {
        return f_61112_.blockProperties().lightEmission(this);
    }

    /** getDestroySpeed: the hardness; -1 for unbreakable blocks. */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return f_61112_.getDestroyTime();
    }

    /** canBeReplaced: placing a block here replaces this one (air, fluids, grass...). */
    public boolean m_247087_() {
        return f_61112_.blockProperties().isReplaceable();
    }

    /** isSolid: counts as solid ground (forced by the settings, else a full collision cube). */
    public boolean m_280296_() {
        BlockBehaviour.Properties p = f_61112_.blockProperties();
        if (p.isForceSolidOn()) {
            return true;
        }
        if (p.isForceSolidOff() || p.isAir() || p.isLiquid()) {
            return false;
        }
        return p.hasCollision() && isFullBlock(f_61112_.m_5939_(this, null, new BlockPos(0, 0, 0), NO_ENTITY));
    }

    public MapColor getMapColor() {
        return f_61112_.blockProperties().getMapColor();
    }

    public SoundType getSoundType() {
        return f_61112_.getSoundTypeOf();
    }

    public PushReaction getPistonPushReaction() {
        return f_61112_.blockProperties().getPushReaction();
    }

    public boolean canOcclude() {
        return f_61112_.blockProperties().canOcclude();
    }

    public RenderShape getRenderShape() {
        return f_61112_.m_7514_(this);
    }

    // ---- shapes ----

    /** getShape: the outline here. */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60651_(level, pos, NO_ENTITY);
    }

    /** getShape: the outline here, as seen by the context's entity. */
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5940_(this, level, pos, context);
    }

    /** getCollisionShape: what entities bump into here. */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return m_60742_(level, pos, NO_ENTITY);
    }

    /** getCollisionShape, as seen by the context's entity. */
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5939_(this, level, pos, context);
    }

    /** isCollisionShapeFullBlock: the collision shape is exactly the full cube. */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return isFullBlock(m_60812_(level, pos));
    }

    /** isSolidRender: an opaque full cube (hides what is behind it). */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return canOcclude() && isFullBlock(m_60808_(level, pos));
    }

    /**
     * isFaceSturdy: the face on that side can hold things (a torch, a plant hanging below). Here:
     * the block collides and its collision shape is the full cube.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return isFullBlock(m_60812_(level, pos));
    }

    /** Whether the shape covers the whole cell (nothing of the full cube lies outside it). */
    private static boolean isFullBlock(VoxelShape shape) {
        VoxelShape block = Shapes.m_83144_();
        if (shape == block) {
            return true;
        }
        return shape != null && !shape.m_83281_() && Shapes.m_83113_(block, shape, ONLY_FIRST).m_83281_();
    }

    /** Inside the first shape but not the second. */
    private static final BooleanOp ONLY_FIRST = (inFirst, inSecond) -> inFirst && !inSecond;

    // ---- transforms ----

    /** rotate. */
    public BlockState m_60717_(Rotation rotation) {
        return f_61112_.m_6843_(this, rotation);
    }

    /** mirror. */
    public BlockState m_60715_(Mirror mirror) {
        return f_61112_.m_6943_(this, mirror);
    }

    // ---- world hooks, called by the level ----

    /** canSurvive. */
    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return f_61112_.m_7898_(this, level, pos);
    }

    /** The level set this state at pos, replacing oldState. */
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        f_61112_.m_6807_(this, level, pos, oldState, movedByPiston);
    }

    /** The level is replacing this state at pos with newState. */
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        f_61112_.m_6810_(this, level, pos, newState, movedByPiston);
    }

    /** A neighbour of pos (at fromPos) changed. */
    public void neighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean movedByPiston) {
        f_61112_.m_6861_(this, level, pos, neighborBlock, fromPos, movedByPiston);
    }

    /** The state this block should have after its neighbour in that direction changed. */
    public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos,
            BlockPos neighborPos) {
        return f_61112_.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    /** A scheduled tick for this block ran. */
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213897_(this, level, pos, random);
    }

    /** A random tick hit this block (only when {@link #isRandomlyTicking}). */
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213898_(this, level, pos, random);
    }

    public boolean isRandomlyTicking() {
        return f_61112_.m_6724_(this);
    }

    /** An entity's box overlaps this block. */
    public void entityInside(Level level, BlockPos pos, Entity entity) {
        f_61112_.m_7892_(this, level, pos, entity);
    }

    /** A player right-clicked this block. */
    public InteractionResult use(Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, pos, player, hand, hit);
    }
}
