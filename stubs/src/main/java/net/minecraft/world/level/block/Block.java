// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One kind of block. Making a block builds all its states: the constructor asks
 * {@link #m_7926_} for the properties, makes every combination, and takes the first as the default
 * state until the subclass registers another with {@link #m_49959_}.
 */
public class Block extends net.minecraft.world.level.block.state.BlockBehaviour implements net.minecraft.world.level.ItemLike {
    /** The setBlock flag that sends the change to clients. */
    public static final int UPDATE_CLIENTS = 2;

    /** stateDefinition: every state of this block. */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private long droppedExperience;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: adds this block's state properties (none by default). */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** getStateForPlacement: the state a player places; the default state unless the block says otherwise. */
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** setPlacedBy: after a placer has put this block at pos; nothing by default. */
    public void m_6402_(net.minecraft.world.level.Level level, BlockPos pos, BlockState state,
            net.minecraft.world.entity.LivingEntity placer, ItemStack stack) {
    }

    /** registerDefaultState. */
    protected final void m_49959_(BlockState state) {
        if (state.m_60734_() != this) {
            throw new IllegalArgumentException("Default state " + state + " does not belong to " + this);
        }
        this.defaultState = state;
    }

    /** defaultBlockState. */
    public final BlockState m_49966_() {
        return defaultState;
    }

    public final BlockState defaultBlockState() {
        return m_49966_();
    }

    /** getStateDefinition. */
    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    /**
     * box: a shape given in sixteenths of a block, e.g. (2, 0, 2, 14, 16, 14) is a centred column
     * 12/16 wide and a full block high.
     */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** asItem: the item that places this block, or the air item when there is none. */
    @Override
    public Item m_5456_() {
        Item item = Item.byBlock(this);
        return item == null ? Items.AIR : item;
    }

    /**
     * tryDropExperience: drops the experience the provider gives (sampled with the level's random)
     * at the block, through {@link #popExperience}.
     */
    protected void m_220822_(ServerLevel level, BlockPos pos, ItemStack tool, IntProvider amount) {
        int xp = amount.sample(level.m_213780_());
        if (xp > 0) {
            popExperience(level, pos, xp);
        }
    }

    /**
     * Host: where experience from a broken block goes. The host has no experience orbs, so the
     * amount is only counted (see {@link #droppedExperience}).
     */
    protected void popExperience(ServerLevel level, BlockPos pos, int amount) {
        droppedExperience += amount;
    }

    /** Host: the experience this block has dropped so far. */
    public long droppedExperience() {
        return droppedExperience;
    }

    /** The translation key: "block.<namespace>.<path>" of the registry id. */
    public String getDescriptionId() {
        ResourceLocation id = getId();
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
    }

    /** getName: the block's name as translatable text. */
    public MutableComponent m_49954_() {
        return Component.m_237115_(getDescriptionId());
    }

    /** The registry id of this block, or null before registration. */
    public ResourceLocation getId() {
        return BuiltInRegistries.f_256975_.m_7981_(this);
    }

    @Override
    public String toString() {
        ResourceLocation id = getId();
        return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
