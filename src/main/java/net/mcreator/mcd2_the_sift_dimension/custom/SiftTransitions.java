/*
 * Registers a large table of blocks, their block items, one layer block and one creative tab
 * through three Forge deferred registers, whose suppliers run later when Forge fires the registry
 * events. A static initializer walks the DATA table of "name|key" strings and queues each name as
 * a block whose supplier asks made for the instance. It then queues slab and stair shapes for the
 * MOSS names, a sand layer block, and a tab that lists every item collected in TAB_ITEMS in the
 * order it was added. The key picks one of eight nested classes that carry identical f_61374_
 * state logic on different bases. made caches instances by registry name, so a full block and
 * stairs built on it share one object. Blocks must be registered before items and the tab, because
 * the item and tab suppliers call get() on block and item registry objects.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.mcd2_the_sift_dimension.block.BlueSculkStoneBlock;
import net.mcreator.mcd2_the_sift_dimension.block.OrangeSculkBlock;
import net.mcreator.mcd2_the_sift_dimension.block.OrangeSculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.block.RedSculkBlock;
import net.mcreator.mcd2_the_sift_dimension.block.RedSculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.block.SculkGrassBlock;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated. Touching any of the three registers loads the
 * class and runs the static initializer, which fills them. Its entries only count if that happens
 * before Forge fires the block, item and tab registry events.
 */
public class SiftTransitions {

    /**
     * Collects block suppliers under the mod id. Each supplier runs when the block registry event
     * fires, not when register() is called, so no block object exists during static
     * initialization. DeferredRegister rejects a second entry under the same name, so the DATA
     * names, the _slab and _stairs names derived from MOSS, and sift_sand_layer must all stay
     * distinct.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
    /**
     * Each item here takes the same registry name as its block. Its supplier calls get() on the
     * block's RegistryObject, which only works once the block registry has been filled; Forge
     * fills blocks before items.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");
    /**
     * Holds the single tab, built at the end of the static initializer under the name transitions.
     * The tab takes its title from a translation key and builds its icon stack lazily from
     * Mcd2TheSiftDimensionModBlocks.SCULK_GRASS. Its display lambda reads TAB_ITEMS when the
     * contents are built, so it sees every item added during static initialization, in the order
     * each was added.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "mcd2_the_sift_dimension");

    /**
     * Item registry objects in registration order: every DATA entry first, then the slab and
     * stairs pair for each MOSS entry, then sift_sand_layer. Only the static initializer, block()
     * and shapesOnly() append to it. A RegistryObject's get() throws before its registry has been
     * filled, which is why the tab resolves these entries inside its display lambda rather than
     * here.
     */
    private static final List<Supplier<? extends Item>> TAB_ITEMS = new ArrayList<>();
    /**
     * Cache of block instances keyed by registry name only. The family key is not part of the map
     * key, so the family asked for first under a name wins. This lets the full block registered
     * under a name and stairs whose base state comes from that name be one and the same object.
     */
    private static final Map<String, Block> MADE = new HashMap<>();

    /**
     * Returns the block for name n, creating it from family key k on the first request for n.
     * Example: made("tr_moss1_sand", "sa") builds an FSa the first time, and a later
     * made("tr_moss1_sand", "ss") returns that same FSa because the cached entry is found first.
     */
    private static Block made(String n, String k) {
        // computeIfAbsent runs the switch only when n is missing, then stores and returns the new
        // block. Creation happens inside whichever supplier asks first, the block registration or
        // a stair's base-state supplier, and both receive the same instance.
        return MADE.computeIfAbsent(n, x -> {
            // Keys are matched exactly and are case-sensitive; a null k would throw from the
            // switch. In DATA and MOSS the key follows the first material after the prefix:
            // tr_sg_sand_green uses "sa", tr_gs_orange_sand uses "og", and names starting with
            // green, yellow, pink or pinker grass use "sg".
            switch (k) {
                case "sg": return new FSg();
                case "og": return new FOg();
                case "rg": return new FRg();
                case "rs": return new FRs();
                case "os": return new FOs();
                case "bs": return new FBs();
                case "sa": return new FSa();
                // Every key not matched above, including "ss" and any misspelt key, lands here. A
                // typo in DATA therefore yields an FSs block rather than an error.
                default:   return new FSs();
            }
        });
    }

    /* ========== Block families with a horizontal facing, rotatable by a sneaking creative player ========== */

    public static class FSg extends SculkGrassBlock {
        /**
         * Calls SculkGrassBlock's no-argument constructor implicitly, then replaces the default
         * state with one whose f_61374_ is Direction.NORTH. Setting f_61374_ here works only
         * because m_7926_ below added it while the super constructor built f_49792_; without that
         * override the m_61124_ call would fail. Each class down to FSs repeats this constructor
         * and the same five methods, and only the base class and super call differ.
         */
        public FSg() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        /**
         * Overrides the state builder without calling super, so this block's states hold only
         * f_61374_ and none of the properties a base class override might add.
         */
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        /**
         * Builds the placed state from the placement context: the default state with f_61374_
         * replaced by c.m_8125_(). A block placed this way therefore starts with that value
         * instead of NORTH.
         */
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        /**
         * Handles interaction with a placed block. When all three checks on pl and on the stack in
         * hand h pass, it writes back the same state with f_61374_ replaced by m_122427_ of its
         * current value, and returns a result chosen by lv.f_46443_. Otherwise it returns PASS, so
         * other handling of the interaction can proceed.
         */
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            // && short-circuits, so the stack in hand h is fetched only after the first two checks
            // pass. The stack check uses the hand that triggered the call, not the other hand.
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                // The new value is derived from the current one, so each repeated use steps
                // f_61374_ on by one more m_122427_ result instead of setting a fixed direction.
                // Only f_61374_ changes; the rest of s is kept.
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                // The result depends on lv.f_46443_, so the same interaction can return different
                // results depending on that level flag.
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        /**
         * Maps only f_61374_ through r.m_55954_, so a Rotation applied to the state carries over
         * to the stored direction and leaves nothing else changed.
         */
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        /**
         * Does not set f_61374_ itself. It passes m.m_54846_ of the current value to s.m_60717_,
         * so mirroring goes through the state's own handling of that result.
         */
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Same f_61374_ logic as FSg on an OrangeSculkGrassBlock base; made builds it for key "og".
     * Its members are copies, so a change to the shared logic has to be made in all eight classes.
     */
    public static class FOg extends OrangeSculkGrassBlock {
        /**
         * Relies on OrangeSculkGrassBlock's no-argument constructor and on this class's m_7926_
         * having put f_61374_ into f_49792_ before this line runs.
         */
        public FOg() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Same f_61374_ logic on a RedSculkGrassBlock base; made builds it for key "rg", which DATA
     * uses for names whose first material is red grass.
     */
    public static class FRg extends RedSculkGrassBlock {
        /**
         * Default f_61374_ is NORTH, as in every class here, so stairs built on an "rg" name take
         * a NORTH base state.
         */
        public FRg() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Same f_61374_ logic on a RedSculkBlock base; made builds it for key "rs", used by names
     * whose first material is red sculk.
     */
    public static class FRs extends RedSculkBlock {
        /**
         * Relies on RedSculkBlock's no-argument constructor; only the default state is replaced
         * here.
         */
        public FRs() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Same f_61374_ logic on an OrangeSculkBlock base; made builds it for key "os".
     */
    public static class FOs extends OrangeSculkBlock {
        /**
         * Relies on OrangeSculkBlock's no-argument constructor and sets the same NORTH default as
         * the other classes.
         */
        public FOs() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Same f_61374_ logic on a BlueSculkStoneBlock base; made builds it for key "bs", used by
     * names whose first material is blue stone.
     */
    public static class FBs extends BlueSculkStoneBlock {
        /**
         * Relies on BlueSculkStoneBlock's no-argument constructor; the base's own default state is
         * discarded in favour of the NORTH one.
         */
        public FBs() { m_49959_(
                f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Family for key "sa", built on the library SandBlock rather than a mod class, so it carries
     * SandBlock's own behaviour on top of the shared f_61374_ logic.
     */
    public static class FSa extends SandBlock {
        /**
         * Unlike the sculk-based classes, it calls super explicitly: it passes 0xC9A66B as
         * SandBlock's int argument and properties built by m_60926_ from Blocks.f_49992_.
         */
        public FSa() { super(0xC9A66B,
                BlockBehaviour.Properties.m_60926_(Blocks.f_49992_));
            // The default state is set only after super returns, when f_49792_ already holds
            // f_61374_ from this class's m_7926_.
            m_49959_(f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /**
     * Fallback family: made returns it for "ss" and for any key it does not recognise. It extends
     * Block directly, so the f_61374_ logic below is the only behaviour it adds.
     */
    public static class FSs extends Block {
        /**
         * Properties come from Blocks.f_50069_ through m_60926_, since there is no mod base class
         * to supply them.
         */
        public FSs() { super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
            m_49959_(f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)); }
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.f_61374_); }
        @Override public BlockState m_5573_(BlockPlaceContext c) {
            return m_49966_().m_61124_(BlockStateProperties.f_61374_, c.m_8125_()); }
        @Override public InteractionResult m_6227_(BlockState s, Level lv, BlockPos p, Player pl, InteractionHand h, BlockHitResult hr) {
            if (pl.m_6144_() && pl.m_7500_() && pl.m_21120_(h).m_41619_()) {
                lv.m_7731_(p, s.m_61124_(BlockStateProperties.f_61374_,
                        s.m_61143_(BlockStateProperties.f_61374_).m_122427_()), 3);
                return InteractionResult.m_19078_(lv.f_46443_);
            } return InteractionResult.PASS; }
        @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(BlockStateProperties.f_61374_, r.m_55954_(s.m_61143_(BlockStateProperties.f_61374_))); }
        @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(BlockStateProperties.f_61374_))); }
    }

    /* ========== Registration ========== */

    private static void block(String n, String k, boolean shapes) {
        // The static initializer calls this once per DATA entry with shapes false. It passes the
        // name and key produced by splitting "name|key" on an escaped pipe, because split takes a
        // regex in which a bare | matches the empty string. An entry without a pipe would throw
        // ArrayIndexOutOfBoundsException there. Example: ("tr_go_red_sand", "rg") queues block
        // tr_go_red_sand, built as an FRg through made, and item tr_go_red_sand, and adds one
        // TAB_ITEMS entry.
        RegistryObject<Block> b = BLOCKS.register(n, () -> made(n, k));
        // The item supplier reads b.get() lazily, so it depends on the block registry having fired
        // first. The returned RegistryObject goes straight into TAB_ITEMS for the tab.
        TAB_ITEMS.add(ITEMS.register(n, () -> new BlockItem(b.get(), new Item.Properties())));
        // When true, this also queues n_slab and n_stairs and their items, giving three TAB_ITEMS
        // entries in the order block, slab, stairs. shapesOnly does the same work without the base
        // block.
        if (shapes) {
            // One Properties object, built at call time, is captured by both lambdas below. The
            // slab and stairs share it instead of taking the base block's properties.
            BlockBehaviour.Properties p = BlockBehaviour.Properties.m_284310_()
                    .m_60918_(SoundType.f_222473_).m_60913_(1.0f, 10.0f);
            // The slab name is n plus "_slab", e.g. tr_moss1_sand_slab, and it must not clash with
            // any DATA name.
            RegistryObject<SlabBlock> sl = BLOCKS.register(n + "_slab", () -> new SlabBlock(p));
            // The base-state supplier goes through made(n, k), so the stairs use m_49966_() of the
            // very instance cached under n. For these classes that state has f_61374_ set to
            // NORTH.
            RegistryObject<StairBlock> st = BLOCKS.register(n + "_stairs",
                    () -> new StairBlock(() -> made(n, k).m_49966_(), p));
            // Like the block item, this wraps sl.get() lazily and is appended right after it, so
            // slab and stairs sit next to their block in the tab.
            TAB_ITEMS.add(ITEMS.register(n + "_slab", () -> new BlockItem(sl.get(), new Item.Properties())));
            TAB_ITEMS.add(ITEMS.register(n + "_stairs", () -> new BlockItem(st.get(), new Item.Properties())));
        }
    }

    // Transition blocks: registry name | family key (sg/og/rg/rs/os/bs/sa/ss)
    private static final String[] DATA = {
    "tr_gg_green_yellow_1c|sg",
    "tr_gg_green_yellow_2c|sg",
    "tr_gg_green_yellow_3c|sg",
    "tr_gg_green_yellow_1e|sg",
    "tr_gg_green_yellow_2e|sg",
    "tr_gg_green_yellow_3e|sg",
    "tr_gg_green_orange_1c|sg",
    "tr_gg_green_orange_2c|sg",
    "tr_gg_green_orange_3c|sg",
    "tr_gg_green_orange_1e|sg",
    "tr_gg_green_orange_2e|sg",
    "tr_gg_green_orange_3e|sg",
    "tr_gg_green_red_1c|sg",
    "tr_gg_green_red_2c|sg",
    "tr_gg_green_red_3c|sg",
    "tr_gg_green_red_1e|sg",
    "tr_gg_green_red_2e|sg",
    "tr_gg_green_red_3e|sg",
    "tr_gg_green_pink_1c|sg",
    "tr_gg_green_pink_2c|sg",
    "tr_gg_green_pink_3c|sg",
    "tr_gg_green_pink_1e|sg",
    "tr_gg_green_pink_2e|sg",
    "tr_gg_green_pink_3e|sg",
    "tr_gg_green_pinker_1c|sg",
    "tr_gg_green_pinker_2c|sg",
    "tr_gg_green_pinker_3c|sg",
    "tr_gg_green_pinker_1e|sg",
    "tr_gg_green_pinker_2e|sg",
    "tr_gg_green_pinker_3e|sg",
    "tr_gg_yellow_green_1c|sg",
    "tr_gg_yellow_green_2c|sg",
    "tr_gg_yellow_green_3c|sg",
    "tr_gg_yellow_green_1e|sg",
    "tr_gg_yellow_green_2e|sg",
    "tr_gg_yellow_green_3e|sg",
    "tr_gg_yellow_orange_1c|sg",
    "tr_gg_yellow_orange_2c|sg",
    "tr_gg_yellow_orange_3c|sg",
    "tr_gg_yellow_orange_1e|sg",
    "tr_gg_yellow_orange_2e|sg",
    "tr_gg_yellow_orange_3e|sg",
    "tr_gg_yellow_red_1c|sg",
    "tr_gg_yellow_red_2c|sg",
    "tr_gg_yellow_red_3c|sg",
    "tr_gg_yellow_red_1e|sg",
    "tr_gg_yellow_red_2e|sg",
    "tr_gg_yellow_red_3e|sg",
    "tr_gg_yellow_pink_1c|sg",
    "tr_gg_yellow_pink_2c|sg",
    "tr_gg_yellow_pink_3c|sg",
    "tr_gg_yellow_pink_1e|sg",
    "tr_gg_yellow_pink_2e|sg",
    "tr_gg_yellow_pink_3e|sg",
    "tr_gg_yellow_pinker_1c|sg",
    "tr_gg_yellow_pinker_2c|sg",
    "tr_gg_yellow_pinker_3c|sg",
    "tr_gg_yellow_pinker_1e|sg",
    "tr_gg_yellow_pinker_2e|sg",
    "tr_gg_yellow_pinker_3e|sg",
    "tr_gg_orange_green_1c|og",
    "tr_gg_orange_green_2c|og",
    "tr_gg_orange_green_3c|og",
    "tr_gg_orange_green_1e|og",
    "tr_gg_orange_green_2e|og",
    "tr_gg_orange_green_3e|og",
    "tr_gg_orange_yellow_1c|og",
    "tr_gg_orange_yellow_2c|og",
    "tr_gg_orange_yellow_3c|og",
    "tr_gg_orange_yellow_1e|og",
    "tr_gg_orange_yellow_2e|og",
    "tr_gg_orange_yellow_3e|og",
    "tr_gg_orange_red_1c|og",
    "tr_gg_orange_red_2c|og",
    "tr_gg_orange_red_3c|og",
    "tr_gg_orange_red_1e|og",
    "tr_gg_orange_red_2e|og",
    "tr_gg_orange_red_3e|og",
    "tr_gg_orange_pink_1c|og",
    "tr_gg_orange_pink_2c|og",
    "tr_gg_orange_pink_3c|og",
    "tr_gg_orange_pink_1e|og",
    "tr_gg_orange_pink_2e|og",
    "tr_gg_orange_pink_3e|og",
    "tr_gg_orange_pinker_1c|og",
    "tr_gg_orange_pinker_2c|og",
    "tr_gg_orange_pinker_3c|og",
    "tr_gg_orange_pinker_1e|og",
    "tr_gg_orange_pinker_2e|og",
    "tr_gg_orange_pinker_3e|og",
    "tr_gg_red_green_1c|rg",
    "tr_gg_red_green_2c|rg",
    "tr_gg_red_green_3c|rg",
    "tr_gg_red_green_1e|rg",
    "tr_gg_red_green_2e|rg",
    "tr_gg_red_green_3e|rg",
    "tr_gg_red_yellow_1c|rg",
    "tr_gg_red_yellow_2c|rg",
    "tr_gg_red_yellow_3c|rg",
    "tr_gg_red_yellow_1e|rg",
    "tr_gg_red_yellow_2e|rg",
    "tr_gg_red_yellow_3e|rg",
    "tr_gg_red_orange_1c|rg",
    "tr_gg_red_orange_2c|rg",
    "tr_gg_red_orange_3c|rg",
    "tr_gg_red_orange_1e|rg",
    "tr_gg_red_orange_2e|rg",
    "tr_gg_red_orange_3e|rg",
    "tr_gg_red_pink_1c|rg",
    "tr_gg_red_pink_2c|rg",
    "tr_gg_red_pink_3c|rg",
    "tr_gg_red_pink_1e|rg",
    "tr_gg_red_pink_2e|rg",
    "tr_gg_red_pink_3e|rg",
    "tr_gg_red_pinker_1c|rg",
    "tr_gg_red_pinker_2c|rg",
    "tr_gg_red_pinker_3c|rg",
    "tr_gg_red_pinker_1e|rg",
    "tr_gg_red_pinker_2e|rg",
    "tr_gg_red_pinker_3e|rg",
    "tr_gg_pink_green_1c|sg",
    "tr_gg_pink_green_2c|sg",
    "tr_gg_pink_green_3c|sg",
    "tr_gg_pink_green_1e|sg",
    "tr_gg_pink_green_2e|sg",
    "tr_gg_pink_green_3e|sg",
    "tr_gg_pink_yellow_1c|sg",
    "tr_gg_pink_yellow_2c|sg",
    "tr_gg_pink_yellow_3c|sg",
    "tr_gg_pink_yellow_1e|sg",
    "tr_gg_pink_yellow_2e|sg",
    "tr_gg_pink_yellow_3e|sg",
    "tr_gg_pink_orange_1c|sg",
    "tr_gg_pink_orange_2c|sg",
    "tr_gg_pink_orange_3c|sg",
    "tr_gg_pink_orange_1e|sg",
    "tr_gg_pink_orange_2e|sg",
    "tr_gg_pink_orange_3e|sg",
    "tr_gg_pink_red_1c|sg",
    "tr_gg_pink_red_2c|sg",
    "tr_gg_pink_red_3c|sg",
    "tr_gg_pink_red_1e|sg",
    "tr_gg_pink_red_2e|sg",
    "tr_gg_pink_red_3e|sg",
    "tr_gg_pink_pinker_1c|sg",
    "tr_gg_pink_pinker_2c|sg",
    "tr_gg_pink_pinker_3c|sg",
    "tr_gg_pink_pinker_1e|sg",
    "tr_gg_pink_pinker_2e|sg",
    "tr_gg_pink_pinker_3e|sg",
    "tr_gg_pinker_green_1c|sg",
    "tr_gg_pinker_green_2c|sg",
    "tr_gg_pinker_green_3c|sg",
    "tr_gg_pinker_green_1e|sg",
    "tr_gg_pinker_green_2e|sg",
    "tr_gg_pinker_green_3e|sg",
    "tr_gg_pinker_yellow_1c|sg",
    "tr_gg_pinker_yellow_2c|sg",
    "tr_gg_pinker_yellow_3c|sg",
    "tr_gg_pinker_yellow_1e|sg",
    "tr_gg_pinker_yellow_2e|sg",
    "tr_gg_pinker_yellow_3e|sg",
    "tr_gg_pinker_orange_1c|sg",
    "tr_gg_pinker_orange_2c|sg",
    "tr_gg_pinker_orange_3c|sg",
    "tr_gg_pinker_orange_1e|sg",
    "tr_gg_pinker_orange_2e|sg",
    "tr_gg_pinker_orange_3e|sg",
    "tr_gg_pinker_red_1c|sg",
    "tr_gg_pinker_red_2c|sg",
    "tr_gg_pinker_red_3c|sg",
    "tr_gg_pinker_red_1e|sg",
    "tr_gg_pinker_red_2e|sg",
    "tr_gg_pinker_red_3e|sg",
    "tr_gg_pinker_pink_1c|sg",
    "tr_gg_pinker_pink_2c|sg",
    "tr_gg_pinker_pink_3c|sg",
    "tr_gg_pinker_pink_1e|sg",
    "tr_gg_pinker_pink_2e|sg",
    "tr_gg_pinker_pink_3e|sg",
    "tr_ss_red_sculk_orange_sculk_1c|rs",
    "tr_ss_red_sculk_orange_sculk_2c|rs",
    "tr_ss_red_sculk_orange_sculk_3c|rs",
    "tr_ss_red_sculk_orange_sculk_1e|rs",
    "tr_ss_red_sculk_orange_sculk_2e|rs",
    "tr_ss_red_sculk_orange_sculk_3e|rs",
    "tr_ss_red_sculk_blue_stone_1c|rs",
    "tr_ss_red_sculk_blue_stone_2c|rs",
    "tr_ss_red_sculk_blue_stone_3c|rs",
    "tr_ss_red_sculk_blue_stone_1e|rs",
    "tr_ss_red_sculk_blue_stone_2e|rs",
    "tr_ss_red_sculk_blue_stone_3e|rs",
    "tr_ss_red_sculk_sand_1c|rs",
    "tr_ss_red_sculk_sand_2c|rs",
    "tr_ss_red_sculk_sand_3c|rs",
    "tr_ss_red_sculk_sand_1e|rs",
    "tr_ss_red_sculk_sand_2e|rs",
    "tr_ss_red_sculk_sand_3e|rs",
    "tr_ss_red_sculk_sift_stone_1c|rs",
    "tr_ss_red_sculk_sift_stone_2c|rs",
    "tr_ss_red_sculk_sift_stone_3c|rs",
    "tr_ss_red_sculk_sift_stone_1e|rs",
    "tr_ss_red_sculk_sift_stone_2e|rs",
    "tr_ss_red_sculk_sift_stone_3e|rs",
    "tr_ss_orange_sculk_red_sculk_1c|os",
    "tr_ss_orange_sculk_red_sculk_2c|os",
    "tr_ss_orange_sculk_red_sculk_3c|os",
    "tr_ss_orange_sculk_red_sculk_1e|os",
    "tr_ss_orange_sculk_red_sculk_2e|os",
    "tr_ss_orange_sculk_red_sculk_3e|os",
    "tr_ss_orange_sculk_blue_stone_1c|os",
    "tr_ss_orange_sculk_blue_stone_2c|os",
    "tr_ss_orange_sculk_blue_stone_3c|os",
    "tr_ss_orange_sculk_blue_stone_1e|os",
    "tr_ss_orange_sculk_blue_stone_2e|os",
    "tr_ss_orange_sculk_blue_stone_3e|os",
    "tr_ss_orange_sculk_sand_1c|os",
    "tr_ss_orange_sculk_sand_2c|os",
    "tr_ss_orange_sculk_sand_3c|os",
    "tr_ss_orange_sculk_sand_1e|os",
    "tr_ss_orange_sculk_sand_2e|os",
    "tr_ss_orange_sculk_sand_3e|os",
    "tr_ss_orange_sculk_sift_stone_1c|os",
    "tr_ss_orange_sculk_sift_stone_2c|os",
    "tr_ss_orange_sculk_sift_stone_3c|os",
    "tr_ss_orange_sculk_sift_stone_1e|os",
    "tr_ss_orange_sculk_sift_stone_2e|os",
    "tr_ss_orange_sculk_sift_stone_3e|os",
    "tr_ss_blue_stone_red_sculk_1c|bs",
    "tr_ss_blue_stone_red_sculk_2c|bs",
    "tr_ss_blue_stone_red_sculk_3c|bs",
    "tr_ss_blue_stone_red_sculk_1e|bs",
    "tr_ss_blue_stone_red_sculk_2e|bs",
    "tr_ss_blue_stone_red_sculk_3e|bs",
    "tr_ss_blue_stone_orange_sculk_1c|bs",
    "tr_ss_blue_stone_orange_sculk_2c|bs",
    "tr_ss_blue_stone_orange_sculk_3c|bs",
    "tr_ss_blue_stone_orange_sculk_1e|bs",
    "tr_ss_blue_stone_orange_sculk_2e|bs",
    "tr_ss_blue_stone_orange_sculk_3e|bs",
    "tr_ss_blue_stone_sand_1c|bs",
    "tr_ss_blue_stone_sand_2c|bs",
    "tr_ss_blue_stone_sand_3c|bs",
    "tr_ss_blue_stone_sand_1e|bs",
    "tr_ss_blue_stone_sand_2e|bs",
    "tr_ss_blue_stone_sand_3e|bs",
    "tr_ss_blue_stone_sift_stone_1c|bs",
    "tr_ss_blue_stone_sift_stone_2c|bs",
    "tr_ss_blue_stone_sift_stone_3c|bs",
    "tr_ss_blue_stone_sift_stone_1e|bs",
    "tr_ss_blue_stone_sift_stone_2e|bs",
    "tr_ss_blue_stone_sift_stone_3e|bs",
    "tr_ss_sand_red_sculk_1c|sa",
    "tr_ss_sand_red_sculk_2c|sa",
    "tr_ss_sand_red_sculk_3c|sa",
    "tr_ss_sand_red_sculk_1e|sa",
    "tr_ss_sand_red_sculk_2e|sa",
    "tr_ss_sand_red_sculk_3e|sa",
    "tr_ss_sand_orange_sculk_1c|sa",
    "tr_ss_sand_orange_sculk_2c|sa",
    "tr_ss_sand_orange_sculk_3c|sa",
    "tr_ss_sand_orange_sculk_1e|sa",
    "tr_ss_sand_orange_sculk_2e|sa",
    "tr_ss_sand_orange_sculk_3e|sa",
    "tr_ss_sand_blue_stone_1c|sa",
    "tr_ss_sand_blue_stone_2c|sa",
    "tr_ss_sand_blue_stone_3c|sa",
    "tr_ss_sand_blue_stone_1e|sa",
    "tr_ss_sand_blue_stone_2e|sa",
    "tr_ss_sand_blue_stone_3e|sa",
    "tr_ss_sand_sift_stone_1c|sa",
    "tr_ss_sand_sift_stone_2c|sa",
    "tr_ss_sand_sift_stone_3c|sa",
    "tr_ss_sand_sift_stone_1e|sa",
    "tr_ss_sand_sift_stone_2e|sa",
    "tr_ss_sand_sift_stone_3e|sa",
    "tr_ss_sift_stone_red_sculk_1c|ss",
    "tr_ss_sift_stone_red_sculk_2c|ss",
    "tr_ss_sift_stone_red_sculk_3c|ss",
    "tr_ss_sift_stone_red_sculk_1e|ss",
    "tr_ss_sift_stone_red_sculk_2e|ss",
    "tr_ss_sift_stone_red_sculk_3e|ss",
    "tr_ss_sift_stone_orange_sculk_1c|ss",
    "tr_ss_sift_stone_orange_sculk_2c|ss",
    "tr_ss_sift_stone_orange_sculk_3c|ss",
    "tr_ss_sift_stone_orange_sculk_1e|ss",
    "tr_ss_sift_stone_orange_sculk_2e|ss",
    "tr_ss_sift_stone_orange_sculk_3e|ss",
    "tr_ss_sift_stone_blue_stone_1c|ss",
    "tr_ss_sift_stone_blue_stone_2c|ss",
    "tr_ss_sift_stone_blue_stone_3c|ss",
    "tr_ss_sift_stone_blue_stone_1e|ss",
    "tr_ss_sift_stone_blue_stone_2e|ss",
    "tr_ss_sift_stone_blue_stone_3e|ss",
    "tr_ss_sift_stone_sand_1c|ss",
    "tr_ss_sift_stone_sand_2c|ss",
    "tr_ss_sift_stone_sand_3c|ss",
    "tr_ss_sift_stone_sand_1e|ss",
    "tr_ss_sift_stone_sand_2e|ss",
    "tr_ss_sift_stone_sand_3e|ss",
    "tr_gs_green_red_sculk_1c|sg",
    "tr_gs_green_red_sculk_2c|sg",
    "tr_gs_green_red_sculk_3c|sg",
    "tr_gs_green_red_sculk_1e|sg",
    "tr_gs_green_red_sculk_2e|sg",
    "tr_gs_green_red_sculk_3e|sg",
    "tr_sg_red_sculk_green_1c|rs",
    "tr_sg_red_sculk_green_2c|rs",
    "tr_sg_red_sculk_green_3c|rs",
    "tr_sg_red_sculk_green_1e|rs",
    "tr_sg_red_sculk_green_2e|rs",
    "tr_sg_red_sculk_green_3e|rs",
    "tr_gs_green_orange_sculk_1c|sg",
    "tr_gs_green_orange_sculk_2c|sg",
    "tr_gs_green_orange_sculk_3c|sg",
    "tr_gs_green_orange_sculk_1e|sg",
    "tr_gs_green_orange_sculk_2e|sg",
    "tr_gs_green_orange_sculk_3e|sg",
    "tr_sg_orange_sculk_green_1c|os",
    "tr_sg_orange_sculk_green_2c|os",
    "tr_sg_orange_sculk_green_3c|os",
    "tr_sg_orange_sculk_green_1e|os",
    "tr_sg_orange_sculk_green_2e|os",
    "tr_sg_orange_sculk_green_3e|os",
    "tr_gs_green_blue_stone_1c|sg",
    "tr_gs_green_blue_stone_2c|sg",
    "tr_gs_green_blue_stone_3c|sg",
    "tr_gs_green_blue_stone_1e|sg",
    "tr_gs_green_blue_stone_2e|sg",
    "tr_gs_green_blue_stone_3e|sg",
    "tr_sg_blue_stone_green_1c|bs",
    "tr_sg_blue_stone_green_2c|bs",
    "tr_sg_blue_stone_green_3c|bs",
    "tr_sg_blue_stone_green_1e|bs",
    "tr_sg_blue_stone_green_2e|bs",
    "tr_sg_blue_stone_green_3e|bs",
    "tr_gs_green_sand_1c|sg",
    "tr_gs_green_sand_2c|sg",
    "tr_gs_green_sand_3c|sg",
    "tr_gs_green_sand_1e|sg",
    "tr_gs_green_sand_2e|sg",
    "tr_gs_green_sand_3e|sg",
    "tr_sg_sand_green_1c|sa",
    "tr_sg_sand_green_2c|sa",
    "tr_sg_sand_green_3c|sa",
    "tr_sg_sand_green_1e|sa",
    "tr_sg_sand_green_2e|sa",
    "tr_sg_sand_green_3e|sa",
    "tr_gs_green_sift_stone_1c|sg",
    "tr_gs_green_sift_stone_2c|sg",
    "tr_gs_green_sift_stone_3c|sg",
    "tr_gs_green_sift_stone_1e|sg",
    "tr_gs_green_sift_stone_2e|sg",
    "tr_gs_green_sift_stone_3e|sg",
    "tr_sg_sift_stone_green_1c|ss",
    "tr_sg_sift_stone_green_2c|ss",
    "tr_sg_sift_stone_green_3c|ss",
    "tr_sg_sift_stone_green_1e|ss",
    "tr_sg_sift_stone_green_2e|ss",
    "tr_sg_sift_stone_green_3e|ss",
    "tr_gs_yellow_red_sculk_1c|sg",
    "tr_gs_yellow_red_sculk_2c|sg",
    "tr_gs_yellow_red_sculk_3c|sg",
    "tr_gs_yellow_red_sculk_1e|sg",
    "tr_gs_yellow_red_sculk_2e|sg",
    "tr_gs_yellow_red_sculk_3e|sg",
    "tr_sg_red_sculk_yellow_1c|rs",
    "tr_sg_red_sculk_yellow_2c|rs",
    "tr_sg_red_sculk_yellow_3c|rs",
    "tr_sg_red_sculk_yellow_1e|rs",
    "tr_sg_red_sculk_yellow_2e|rs",
    "tr_sg_red_sculk_yellow_3e|rs",
    "tr_gs_yellow_orange_sculk_1c|sg",
    "tr_gs_yellow_orange_sculk_2c|sg",
    "tr_gs_yellow_orange_sculk_3c|sg",
    "tr_gs_yellow_orange_sculk_1e|sg",
    "tr_gs_yellow_orange_sculk_2e|sg",
    "tr_gs_yellow_orange_sculk_3e|sg",
    "tr_sg_orange_sculk_yellow_1c|os",
    "tr_sg_orange_sculk_yellow_2c|os",
    "tr_sg_orange_sculk_yellow_3c|os",
    "tr_sg_orange_sculk_yellow_1e|os",
    "tr_sg_orange_sculk_yellow_2e|os",
    "tr_sg_orange_sculk_yellow_3e|os",
    "tr_gs_yellow_blue_stone_1c|sg",
    "tr_gs_yellow_blue_stone_2c|sg",
    "tr_gs_yellow_blue_stone_3c|sg",
    "tr_gs_yellow_blue_stone_1e|sg",
    "tr_gs_yellow_blue_stone_2e|sg",
    "tr_gs_yellow_blue_stone_3e|sg",
    "tr_sg_blue_stone_yellow_1c|bs",
    "tr_sg_blue_stone_yellow_2c|bs",
    "tr_sg_blue_stone_yellow_3c|bs",
    "tr_sg_blue_stone_yellow_1e|bs",
    "tr_sg_blue_stone_yellow_2e|bs",
    "tr_sg_blue_stone_yellow_3e|bs",
    "tr_gs_yellow_sand_1c|sg",
    "tr_gs_yellow_sand_2c|sg",
    "tr_gs_yellow_sand_3c|sg",
    "tr_gs_yellow_sand_1e|sg",
    "tr_gs_yellow_sand_2e|sg",
    "tr_gs_yellow_sand_3e|sg",
    "tr_sg_sand_yellow_1c|sa",
    "tr_sg_sand_yellow_2c|sa",
    "tr_sg_sand_yellow_3c|sa",
    "tr_sg_sand_yellow_1e|sa",
    "tr_sg_sand_yellow_2e|sa",
    "tr_sg_sand_yellow_3e|sa",
    "tr_gs_yellow_sift_stone_1c|sg",
    "tr_gs_yellow_sift_stone_2c|sg",
    "tr_gs_yellow_sift_stone_3c|sg",
    "tr_gs_yellow_sift_stone_1e|sg",
    "tr_gs_yellow_sift_stone_2e|sg",
    "tr_gs_yellow_sift_stone_3e|sg",
    "tr_sg_sift_stone_yellow_1c|ss",
    "tr_sg_sift_stone_yellow_2c|ss",
    "tr_sg_sift_stone_yellow_3c|ss",
    "tr_sg_sift_stone_yellow_1e|ss",
    "tr_sg_sift_stone_yellow_2e|ss",
    "tr_sg_sift_stone_yellow_3e|ss",
    "tr_gs_orange_red_sculk_1c|og",
    "tr_gs_orange_red_sculk_2c|og",
    "tr_gs_orange_red_sculk_3c|og",
    "tr_gs_orange_red_sculk_1e|og",
    "tr_gs_orange_red_sculk_2e|og",
    "tr_gs_orange_red_sculk_3e|og",
    "tr_sg_red_sculk_orange_1c|rs",
    "tr_sg_red_sculk_orange_2c|rs",
    "tr_sg_red_sculk_orange_3c|rs",
    "tr_sg_red_sculk_orange_1e|rs",
    "tr_sg_red_sculk_orange_2e|rs",
    "tr_sg_red_sculk_orange_3e|rs",
    "tr_gs_orange_orange_sculk_1c|og",
    "tr_gs_orange_orange_sculk_2c|og",
    "tr_gs_orange_orange_sculk_3c|og",
    "tr_gs_orange_orange_sculk_1e|og",
    "tr_gs_orange_orange_sculk_2e|og",
    "tr_gs_orange_orange_sculk_3e|og",
    "tr_sg_orange_sculk_orange_1c|os",
    "tr_sg_orange_sculk_orange_2c|os",
    "tr_sg_orange_sculk_orange_3c|os",
    "tr_sg_orange_sculk_orange_1e|os",
    "tr_sg_orange_sculk_orange_2e|os",
    "tr_sg_orange_sculk_orange_3e|os",
    "tr_gs_orange_blue_stone_1c|og",
    "tr_gs_orange_blue_stone_2c|og",
    "tr_gs_orange_blue_stone_3c|og",
    "tr_gs_orange_blue_stone_1e|og",
    "tr_gs_orange_blue_stone_2e|og",
    "tr_gs_orange_blue_stone_3e|og",
    "tr_sg_blue_stone_orange_1c|bs",
    "tr_sg_blue_stone_orange_2c|bs",
    "tr_sg_blue_stone_orange_3c|bs",
    "tr_sg_blue_stone_orange_1e|bs",
    "tr_sg_blue_stone_orange_2e|bs",
    "tr_sg_blue_stone_orange_3e|bs",
    "tr_gs_orange_sand_1c|og",
    "tr_gs_orange_sand_2c|og",
    "tr_gs_orange_sand_3c|og",
    "tr_gs_orange_sand_1e|og",
    "tr_gs_orange_sand_2e|og",
    "tr_gs_orange_sand_3e|og",
    "tr_sg_sand_orange_1c|sa",
    "tr_sg_sand_orange_2c|sa",
    "tr_sg_sand_orange_3c|sa",
    "tr_sg_sand_orange_1e|sa",
    "tr_sg_sand_orange_2e|sa",
    "tr_sg_sand_orange_3e|sa",
    "tr_gs_orange_sift_stone_1c|og",
    "tr_gs_orange_sift_stone_2c|og",
    "tr_gs_orange_sift_stone_3c|og",
    "tr_gs_orange_sift_stone_1e|og",
    "tr_gs_orange_sift_stone_2e|og",
    "tr_gs_orange_sift_stone_3e|og",
    "tr_sg_sift_stone_orange_1c|ss",
    "tr_sg_sift_stone_orange_2c|ss",
    "tr_sg_sift_stone_orange_3c|ss",
    "tr_sg_sift_stone_orange_1e|ss",
    "tr_sg_sift_stone_orange_2e|ss",
    "tr_sg_sift_stone_orange_3e|ss",
    "tr_gs_red_red_sculk_1c|rg",
    "tr_gs_red_red_sculk_2c|rg",
    "tr_gs_red_red_sculk_3c|rg",
    "tr_gs_red_red_sculk_1e|rg",
    "tr_gs_red_red_sculk_2e|rg",
    "tr_gs_red_red_sculk_3e|rg",
    "tr_sg_red_sculk_red_1c|rs",
    "tr_sg_red_sculk_red_2c|rs",
    "tr_sg_red_sculk_red_3c|rs",
    "tr_sg_red_sculk_red_1e|rs",
    "tr_sg_red_sculk_red_2e|rs",
    "tr_sg_red_sculk_red_3e|rs",
    "tr_gs_red_orange_sculk_1c|rg",
    "tr_gs_red_orange_sculk_2c|rg",
    "tr_gs_red_orange_sculk_3c|rg",
    "tr_gs_red_orange_sculk_1e|rg",
    "tr_gs_red_orange_sculk_2e|rg",
    "tr_gs_red_orange_sculk_3e|rg",
    "tr_sg_orange_sculk_red_1c|os",
    "tr_sg_orange_sculk_red_2c|os",
    "tr_sg_orange_sculk_red_3c|os",
    "tr_sg_orange_sculk_red_1e|os",
    "tr_sg_orange_sculk_red_2e|os",
    "tr_sg_orange_sculk_red_3e|os",
    "tr_gs_red_blue_stone_1c|rg",
    "tr_gs_red_blue_stone_2c|rg",
    "tr_gs_red_blue_stone_3c|rg",
    "tr_gs_red_blue_stone_1e|rg",
    "tr_gs_red_blue_stone_2e|rg",
    "tr_gs_red_blue_stone_3e|rg",
    "tr_sg_blue_stone_red_1c|bs",
    "tr_sg_blue_stone_red_2c|bs",
    "tr_sg_blue_stone_red_3c|bs",
    "tr_sg_blue_stone_red_1e|bs",
    "tr_sg_blue_stone_red_2e|bs",
    "tr_sg_blue_stone_red_3e|bs",
    "tr_gs_red_sand_1c|rg",
    "tr_gs_red_sand_2c|rg",
    "tr_gs_red_sand_3c|rg",
    "tr_gs_red_sand_1e|rg",
    "tr_gs_red_sand_2e|rg",
    "tr_gs_red_sand_3e|rg",
    "tr_sg_sand_red_1c|sa",
    "tr_sg_sand_red_2c|sa",
    "tr_sg_sand_red_3c|sa",
    "tr_sg_sand_red_1e|sa",
    "tr_sg_sand_red_2e|sa",
    "tr_sg_sand_red_3e|sa",
    "tr_gs_red_sift_stone_1c|rg",
    "tr_gs_red_sift_stone_2c|rg",
    "tr_gs_red_sift_stone_3c|rg",
    "tr_gs_red_sift_stone_1e|rg",
    "tr_gs_red_sift_stone_2e|rg",
    "tr_gs_red_sift_stone_3e|rg",
    "tr_sg_sift_stone_red_1c|ss",
    "tr_sg_sift_stone_red_2c|ss",
    "tr_sg_sift_stone_red_3c|ss",
    "tr_sg_sift_stone_red_1e|ss",
    "tr_sg_sift_stone_red_2e|ss",
    "tr_sg_sift_stone_red_3e|ss",
    "tr_gs_pink_red_sculk_1c|sg",
    "tr_gs_pink_red_sculk_2c|sg",
    "tr_gs_pink_red_sculk_3c|sg",
    "tr_gs_pink_red_sculk_1e|sg",
    "tr_gs_pink_red_sculk_2e|sg",
    "tr_gs_pink_red_sculk_3e|sg",
    "tr_sg_red_sculk_pink_1c|rs",
    "tr_sg_red_sculk_pink_2c|rs",
    "tr_sg_red_sculk_pink_3c|rs",
    "tr_sg_red_sculk_pink_1e|rs",
    "tr_sg_red_sculk_pink_2e|rs",
    "tr_sg_red_sculk_pink_3e|rs",
    "tr_gs_pink_orange_sculk_1c|sg",
    "tr_gs_pink_orange_sculk_2c|sg",
    "tr_gs_pink_orange_sculk_3c|sg",
    "tr_gs_pink_orange_sculk_1e|sg",
    "tr_gs_pink_orange_sculk_2e|sg",
    "tr_gs_pink_orange_sculk_3e|sg",
    "tr_sg_orange_sculk_pink_1c|os",
    "tr_sg_orange_sculk_pink_2c|os",
    "tr_sg_orange_sculk_pink_3c|os",
    "tr_sg_orange_sculk_pink_1e|os",
    "tr_sg_orange_sculk_pink_2e|os",
    "tr_sg_orange_sculk_pink_3e|os",
    "tr_gs_pink_blue_stone_1c|sg",
    "tr_gs_pink_blue_stone_2c|sg",
    "tr_gs_pink_blue_stone_3c|sg",
    "tr_gs_pink_blue_stone_1e|sg",
    "tr_gs_pink_blue_stone_2e|sg",
    "tr_gs_pink_blue_stone_3e|sg",
    "tr_sg_blue_stone_pink_1c|bs",
    "tr_sg_blue_stone_pink_2c|bs",
    "tr_sg_blue_stone_pink_3c|bs",
    "tr_sg_blue_stone_pink_1e|bs",
    "tr_sg_blue_stone_pink_2e|bs",
    "tr_sg_blue_stone_pink_3e|bs",
    "tr_gs_pink_sand_1c|sg",
    "tr_gs_pink_sand_2c|sg",
    "tr_gs_pink_sand_3c|sg",
    "tr_gs_pink_sand_1e|sg",
    "tr_gs_pink_sand_2e|sg",
    "tr_gs_pink_sand_3e|sg",
    "tr_sg_sand_pink_1c|sa",
    "tr_sg_sand_pink_2c|sa",
    "tr_sg_sand_pink_3c|sa",
    "tr_sg_sand_pink_1e|sa",
    "tr_sg_sand_pink_2e|sa",
    "tr_sg_sand_pink_3e|sa",
    "tr_gs_pink_sift_stone_1c|sg",
    "tr_gs_pink_sift_stone_2c|sg",
    "tr_gs_pink_sift_stone_3c|sg",
    "tr_gs_pink_sift_stone_1e|sg",
    "tr_gs_pink_sift_stone_2e|sg",
    "tr_gs_pink_sift_stone_3e|sg",
    "tr_sg_sift_stone_pink_1c|ss",
    "tr_sg_sift_stone_pink_2c|ss",
    "tr_sg_sift_stone_pink_3c|ss",
    "tr_sg_sift_stone_pink_1e|ss",
    "tr_sg_sift_stone_pink_2e|ss",
    "tr_sg_sift_stone_pink_3e|ss",
    "tr_gs_pinker_red_sculk_1c|sg",
    "tr_gs_pinker_red_sculk_2c|sg",
    "tr_gs_pinker_red_sculk_3c|sg",
    "tr_gs_pinker_red_sculk_1e|sg",
    "tr_gs_pinker_red_sculk_2e|sg",
    "tr_gs_pinker_red_sculk_3e|sg",
    "tr_sg_red_sculk_pinker_1c|rs",
    "tr_sg_red_sculk_pinker_2c|rs",
    "tr_sg_red_sculk_pinker_3c|rs",
    "tr_sg_red_sculk_pinker_1e|rs",
    "tr_sg_red_sculk_pinker_2e|rs",
    "tr_sg_red_sculk_pinker_3e|rs",
    "tr_gs_pinker_orange_sculk_1c|sg",
    "tr_gs_pinker_orange_sculk_2c|sg",
    "tr_gs_pinker_orange_sculk_3c|sg",
    "tr_gs_pinker_orange_sculk_1e|sg",
    "tr_gs_pinker_orange_sculk_2e|sg",
    "tr_gs_pinker_orange_sculk_3e|sg",
    "tr_sg_orange_sculk_pinker_1c|os",
    "tr_sg_orange_sculk_pinker_2c|os",
    "tr_sg_orange_sculk_pinker_3c|os",
    "tr_sg_orange_sculk_pinker_1e|os",
    "tr_sg_orange_sculk_pinker_2e|os",
    "tr_sg_orange_sculk_pinker_3e|os",
    "tr_gs_pinker_blue_stone_1c|sg",
    "tr_gs_pinker_blue_stone_2c|sg",
    "tr_gs_pinker_blue_stone_3c|sg",
    "tr_gs_pinker_blue_stone_1e|sg",
    "tr_gs_pinker_blue_stone_2e|sg",
    "tr_gs_pinker_blue_stone_3e|sg",
    "tr_sg_blue_stone_pinker_1c|bs",
    "tr_sg_blue_stone_pinker_2c|bs",
    "tr_sg_blue_stone_pinker_3c|bs",
    "tr_sg_blue_stone_pinker_1e|bs",
    "tr_sg_blue_stone_pinker_2e|bs",
    "tr_sg_blue_stone_pinker_3e|bs",
    "tr_gs_pinker_sand_1c|sg",
    "tr_gs_pinker_sand_2c|sg",
    "tr_gs_pinker_sand_3c|sg",
    "tr_gs_pinker_sand_1e|sg",
    "tr_gs_pinker_sand_2e|sg",
    "tr_gs_pinker_sand_3e|sg",
    "tr_sg_sand_pinker_1c|sa",
    "tr_sg_sand_pinker_2c|sa",
    "tr_sg_sand_pinker_3c|sa",
    "tr_sg_sand_pinker_1e|sa",
    "tr_sg_sand_pinker_2e|sa",
    "tr_sg_sand_pinker_3e|sa",
    "tr_gs_pinker_sift_stone_1c|sg",
    "tr_gs_pinker_sift_stone_2c|sg",
    "tr_gs_pinker_sift_stone_3c|sg",
    "tr_gs_pinker_sift_stone_1e|sg",
    "tr_gs_pinker_sift_stone_2e|sg",
    "tr_gs_pinker_sift_stone_3e|sg",
    "tr_sg_sift_stone_pinker_1c|ss",
    "tr_sg_sift_stone_pinker_2c|ss",
    "tr_sg_sift_stone_pinker_3c|ss",
    "tr_sg_sift_stone_pinker_1e|ss",
    "tr_sg_sift_stone_pinker_2e|ss",
    "tr_sg_sift_stone_pinker_3e|ss",
    "tr_go_green_orange_sculk|sg",
    "tr_go_green_blue_stone|sg",
    "tr_go_green_sand|sg",
    "tr_go_green_sift_stone|sg",
    "tr_go_yellow_red_sculk|sg",
    "tr_go_yellow_orange_sculk|sg",
    "tr_go_yellow_sand|sg",
    "tr_go_yellow_sift_stone|sg",
    "tr_go_orange_orange_sculk|og",
    "tr_go_orange_blue_stone|og",
    "tr_go_orange_sand|og",
    "tr_go_orange_sift_stone|og",
    "tr_go_red_red_sculk|rg",
    "tr_go_red_orange_sculk|rg",
    "tr_go_red_sand|rg",
    "tr_go_red_sift_stone|rg",
    "tr_go_pink_orange_sculk|sg",
    "tr_go_pink_blue_stone|sg",
    "tr_go_pink_sand|sg",
    "tr_go_pink_sift_stone|sg",
    "tr_go_pinker_orange_sculk|sg",
    "tr_go_pinker_blue_stone|sg",
    "tr_go_pinker_sand|sg",
    "tr_go_pinker_sift_stone|sg",
    "tr_moss1_green_grass|sg",
    "tr_moss1_yellow_grass|sg",
    "tr_moss1_orange_grass|og",
    "tr_moss1_red_grass|rg",
    "tr_moss1_pink_grass|sg",
    "tr_moss1_pinker_grass|sg",
    "tr_moss1_red_sculk|rs",
    "tr_moss1_orange_sculk|os",
    "tr_moss1_blue_stone|bs",
    "tr_moss1_sand|sa",
    "tr_moss1_sift_stone|ss",
    "tr_moss2_green_grass|sg",
    "tr_moss2_yellow_grass|sg",
    "tr_moss2_orange_grass|og",
    "tr_moss2_red_grass|rg",
    "tr_moss2_pink_grass|sg",
    "tr_moss2_pinker_grass|sg",
    "tr_moss2_red_sculk|rs",
    "tr_moss2_orange_sculk|os",
    "tr_moss2_blue_stone|bs",
    "tr_moss2_sand|sa",
    "tr_moss2_sift_stone|ss",
    };
    /**
     * Names that get slab and stair shapes through shapesOnly. Each of its 22 entries also appears
     * in DATA with the same family key. Both lists are needed, because shapesOnly registers no
     * base block and the stairs find their base through made by name. The static initializer runs
     * after both arrays are assigned, because static initializers run top to bottom. It handles
     * all of DATA first, then MOSS, which fixes the order of TAB_ITEMS.
     */
    private static final String[] MOSS = {
    "tr_moss1_green_grass|sg",
    "tr_moss1_yellow_grass|sg",
    "tr_moss1_orange_grass|og",
    "tr_moss1_red_grass|rg",
    "tr_moss1_pink_grass|sg",
    "tr_moss1_pinker_grass|sg",
    "tr_moss1_red_sculk|rs",
    "tr_moss1_orange_sculk|os",
    "tr_moss1_blue_stone|bs",
    "tr_moss1_sand|sa",
    "tr_moss1_sift_stone|ss",
    "tr_moss2_green_grass|sg",
    "tr_moss2_yellow_grass|sg",
    "tr_moss2_orange_grass|og",
    "tr_moss2_red_grass|rg",
    "tr_moss2_pink_grass|sg",
    "tr_moss2_pinker_grass|sg",
    "tr_moss2_red_sculk|rs",
    "tr_moss2_orange_sculk|os",
    "tr_moss2_blue_stone|bs",
    "tr_moss2_sand|sa",
    "tr_moss2_sift_stone|ss",
    };

    static {
        // every transition block, without slab or stair
        for (String d : DATA) { String[] p = d.split("\\|"); block(p[0], p[1], false); }
        // moss shapes
        for (String d : MOSS) { String[] p = d.split("\\|"); shapesOnly(p[0], p[1]); }
        // sift sand layer
        RegistryObject<SnowLayerBlock> layer = BLOCKS.register("sift_sand_layer", () -> new SnowLayerBlock(
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283761_)
                        .m_280170_().m_280574_().m_60978_(0.1f)
                        .m_60918_(SoundType.f_56746_)
                        .m_60971_((s, g, p) -> s.m_61143_(SnowLayerBlock.f_56581_) >= 8)
                        .m_278166_(PushReaction.DESTROY)));
        // Queues the item for sift_sand_layer, a SnowLayerBlock whose properties include
        // PushReaction.DESTROY and a predicate that is true only when the state's
        // SnowLayerBlock.f_56581_ value is 8 or more. Appended last, it ends the tab after the
        // moss shapes. The tab registered next builds its contents from TAB_ITEMS only when its
        // display lambda runs, which is after every append in this initializer.
        TAB_ITEMS.add(ITEMS.register("sift_sand_layer", () -> new BlockItem(layer.get(), new Item.Properties())));

        // creative tab listing every item registered here
        TABS.register("transitions", () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("item_group.mcd2_the_sift_dimension.transitions"))
                .m_257737_(() -> new ItemStack(Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()))
                .m_257501_((parameters, output) -> { for (Supplier<? extends Item> i : TAB_ITEMS) output.m_246326_(i.get()); })
                .m_257652_());
    }

    /**
     * Registers only n_slab and n_stairs and their two items, for a base block that the DATA loop
     * registers on its own; it is called once per MOSS entry. Example: ("tr_moss2_sift_stone",
     * "ss") queues tr_moss2_sift_stone_slab and tr_moss2_sift_stone_stairs. The stairs' base state
     * then comes from the FSs cached under tr_moss2_sift_stone.
     */
    private static void shapesOnly(String n, String k) {
        // Fresh Properties for each call, shared by this call's slab and stairs. The chain matches
        // the one in block(), so shapes from either helper are built alike.
        BlockBehaviour.Properties p = BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_222473_).m_60913_(1.0f, 10.0f);
        // The slab supplier ignores k: every slab here is a plain SlabBlock with p, whatever
        // family its base block belongs to.
        RegistryObject<SlabBlock> sl = BLOCKS.register(n + "_slab", () -> new SlabBlock(p));
        // made is called lazily, so registry order does not matter. If this supplier ran before
        // the DATA block's supplier, made would create the instance here, and the block
        // registration would later receive the same cached object.
        RegistryObject<StairBlock> st = BLOCKS.register(n + "_stairs",
                () -> new StairBlock(() -> made(n, k).m_49966_(), p));
        // Two TAB_ITEMS entries per call, the slab first and then the stairs, each resolving its
        // block lazily through get().
        TAB_ITEMS.add(ITEMS.register(n + "_slab", () -> new BlockItem(sl.get(), new Item.Properties())));
        TAB_ITEMS.add(ITEMS.register(n + "_stairs", () -> new BlockItem(st.get(), new Item.Properties())));
    }
}
