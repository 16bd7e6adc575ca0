package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftFloater {

   public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");
   public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mcd2_the_sift_dimension");
   public static final RegistryObject<Block> LEVITITE = BLOCKS.register("levitite", () -> new LevititeBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283772_).m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_154678_)));
   public static final RegistryObject<Item> LEVITITE_ITEM = ITEMS.register("levitite", () -> new BlockItem(LEVITITE.get(), new Item.Properties()));

   public static final RegistryObject<Block> STOP_BLOCK = BLOCKS.register("stop_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_154678_).m_60999_()));

   public static final RegistryObject<Item> STOP_BLOCK_ITEM = ITEMS.register("stop_block", () -> new BlockItem(STOP_BLOCK.get(), new Item.Properties()));
   /** The moving-block body: invisible model, real collision, clicks routed to its BE. */
   public static final RegistryObject<Block> LEVITITE_MOVING = BLOCKS.register("levitite_moving", () -> new MovingBlock(BlockBehaviour.Properties.m_284310_().m_60978_(-1.0F).m_60955_().m_60988_().m_222994_()));
   public static final RegistryObject<BlockEntityType<MovingBE>> LEVITITE_MOVING_BE = BLOCK_ENTITY_TYPES.register("levitite_moving", () -> BlockEntityType.Builder.m_155273_(net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.MovingBE::new, new Block[]{LEVITITE_MOVING.get()}).m_58966_(null));
   /** Max blocks per body (flood-fill cap). */
   private static final int MAX_BLOCKS = 512;
   /** Game ticks per one-block move. */
   private static final int MOVE_TICKS = 4;
   /** Entity push per tick, in blocks. */
   private static final float SPEED = 0.25F;
   /** Max travel steps per flight; the body lands where it stands beyond that. */
   private static final int MAX_STEPS = 512;

   // ---------------------------------------------------------------- the blocks

   public static class LevititeBlock extends Block {

      public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
      public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

      public LevititeBlock(BlockBehaviour.Properties properties) {
         super(properties);
         this.m_49959_((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(POWERED, false));
      }

      @Override
      protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
         builder.m_61104_(new Property[]{FACING, POWERED});
      }

      @Override
      public BlockState m_5573_(BlockPlaceContext context) {
         return (BlockState)((BlockState)this.m_49966_().m_61124_(FACING, context.m_7820_())).m_61124_(POWERED, false);
      }

      @Override
      public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
         if (!level.m_5776_()) {
            boolean signal = level.m_276867_(pos);
            if (signal != (Boolean) state.m_61143_(POWERED)) {
               level.m_7731_(pos, (BlockState)state.m_61124_(POWERED, signal), 2);
               if (signal && level instanceof ServerLevel server) {
                  net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.start(server, pos);
               }
            }
         }
      }
   }

   /** Placeholder block for one cell of a moving body: invisible, with the collision shape of the
    *  carried blocks; clicks are routed to the carried block. */
   public static class MovingBlock extends BaseEntityBlock {

      public MovingBlock(BlockBehaviour.Properties properties) {
         super(properties);
      }

      @Override
      public BlockEntity m_142194_(BlockPos pos, BlockState state) {
         return new MovingBE(pos, state);
      }

      @Override
      public RenderShape m_7514_(BlockState state) {
         return RenderShape.INVISIBLE;
      }

      @Override
      public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
         // The ticker runs on both sides, because carrying players happens on the client while
         // everything else is moved on the server.
         return type == LEVITITE_MOVING_BE.get() ? (lv, pos, st, be) -> MovingBE.tick(lv, pos, st, (MovingBE) be) : null;
      }

      @Override
      public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
         return net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.route(level, pos, player, hit);
      }

      /** Shape of the carried blocks at their current offset. */
      @Override
      public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
         return level.m_7702_(pos) instanceof MovingBE be ? be.shape(level, pos) : Shapes.m_83040_();
      }

      @Override
      public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
         return level.m_7702_(pos) instanceof MovingBE be ? be.shape(level, pos) : Shapes.m_83040_();
      }
   }

   /** Sends a click to the arriving block if the hit lies inside it, else to the next cell, where the
    *  leaving block is headed. */
   private static InteractionResult route(Level level, BlockPos pos, Player player, BlockHitResult hit) {
      // The hit is tested against the arriving block's box at its current offset. The leaving
      // block is headed for the next cell, whose block entity holds it as its arriving block.
      if (level.m_7702_(pos) instanceof MovingBE be) {
         // Hit position relative to this cell's corner, so it can be compared with a unit box.
         Vec3 rel = hit.m_82450_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
         // Offset of the arriving block: -1 at the start of a step and 0 on arrival. With progress
         // 0.25 and direction east, the box spans x from -0.75 to 0.25.
         float off = be.rawProgress() - 1F;
         Direction d = be.direction();
         AABB arriving = new AABB(0, 0, 0, 1, 1, 1).m_82386_(d.m_122429_() * off, d.m_122430_() * off, d.m_122431_() * off)
               .m_82400_(0.002);
         if (!be.movedState().m_60795_() && arriving.m_82390_(rel)) {
            return be.interact(level, pos, player);
         }
         // A leaving block is now owned by the next cell along the direction, so the click is
         // handed to that cell.
         if (!be.leaving.m_60795_()) {
            BlockPos next = pos.m_121945_(d);
            if (level.m_7702_(next) instanceof MovingBE nb) {
               return nb.interact(level, next, player);
            }
         }
         return InteractionResult.PASS;
      }
      return InteractionResult.PASS;
   }

   /** One cell of a moving body: the block arriving, the block leaving, the direction, and the
    *  carried block entity data. */
   public static class MovingBE extends BlockEntity {

      /** Last tick each entity was moved, so an entity is moved at most once per tick. */
      private static final WeakHashMap<Entity, Long> MOVED = new WeakHashMap<>();
      /** Last tick each entity stood on a moving block. */
      private static final WeakHashMap<Entity, Long> RODE = new WeakHashMap<>();
      /**
       * Air in moved or leaving means that nothing arrives in, or leaves, this cell.
       */
      private BlockState moved = Blocks.f_50016_.m_49966_();
      private BlockState leaving = Blocks.f_50016_.m_49966_();
      private Direction dir = Direction.NORTH;
      private long startTick;
      private int idle;
      private CompoundTag beData;
      private net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.MovingBE.Proxy proxy;

      public MovingBE(BlockPos pos, BlockState state) {
         super(net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.LEVITITE_MOVING_BE.get(), pos, state);
      }

      /** Arm one body for travel, freezing its state and its BE snapshot. */
      public void setup(BlockState moved, BlockState leaving, Direction dir, CompoundTag beData, long startTick) {
         this.moved = moved;
         this.leaving = leaving;
         this.beData = beData;
         this.dir = dir;
         this.startTick = startTick;
         // A fresh step restarts the idle countdown that lets an unattended arrived cell land on
         // its own.
         this.idle = 0;
         this.m_6596_();
      }

      /** Live container for a carried block entity: open menus bind to it, and every change is written
       *  back into the owner's carried data. */
      public static final class Proxy {

         final SimpleContainer container;
         MovingBE owner;
         final java.util.List<net.minecraft.server.level.ServerPlayer> viewers = new java.util.ArrayList<>();

         Proxy(int size) {
            this.container = new SimpleContainer(size);
         }

         /**
          * Writes the live container back into the carried data. This only happens while an owner
          * with data is attached and in a level, so it stops after closeViewers detaches the
          * proxy.
          */
         void sync() {
            if (this.owner != null && this.owner.beData != null && this.owner.f_58857_ != null) {
               net.minecraft.core.NonNullList<ItemStack> list = net.minecraft.core.NonNullList.m_122780_(this.container.m_6643_(), ItemStack.f_41583_);
               for (int i = 0; i < list.size(); i++) {
                  list.set(i, this.container.m_8020_(i));
               }
               ContainerHelper.m_18973_(this.owner.beData, list);
               this.owner.m_6596_();
            }
         }
      }

      /**
       * The proxy is handed from cell to cell along with the carried data, so open menus keep
       * working while the body moves.
       */
      void adopt(Proxy p) {
         this.proxy = p;
         if (p != null) {
            p.owner = this;
         }
      }

      /** Closes every menu open on this cell's container and detaches the proxy from this cell. */
      void closeViewers() {
         if (this.proxy == null) {
            return;
         }
         // Iterates over a copy so that the list may change while menus close without breaking the
         // loop.
         for (net.minecraft.server.level.ServerPlayer v : new java.util.ArrayList<>(this.proxy.viewers)) {
            if (viewing(v, this.proxy)) {
               v.m_6915_();
            }
         }
         this.proxy.viewers.clear();
         this.proxy.owner = null;
      }

      /** True while the player's open menu still shows the proxy's container. */
      private static boolean viewing(net.minecraft.server.level.ServerPlayer v, Proxy p) {
         return v.f_36096_.f_38839_.stream().anyMatch(s -> s.f_40218_ == p.container);
      }

      /** Container slots of the moved block type, or 0 for "not a container". */
      private int containerSize() {
         Block b = this.moved.m_60734_();
         if (b instanceof ChestBlock || b instanceof BarrelBlock || b instanceof ShulkerBoxBlock) {
            return 27;
         }
         if (b instanceof HopperBlock) {
            return 5;
         }
         if (b instanceof DispenserBlock) {
            return 9;
         }
         return 0;
      }

      /** The open-state property of a switch block (lever, button, trapdoor, fence gate), or null. */
      private net.minecraft.world.level.block.state.properties.BooleanProperty toggleProperty() {
         Block b = this.moved.m_60734_();
         if ((b instanceof LeverBlock || b instanceof ButtonBlock) && this.moved.m_61138_(BlockStateProperties.f_61448_)) {
            return BlockStateProperties.f_61448_;
         }
         if ((b instanceof TrapDoorBlock || b instanceof FenceGateBlock) && this.moved.m_61138_(BlockStateProperties.f_61446_)) {
            return BlockStateProperties.f_61446_;
         }
         return null;
      }

      /** Player use on the body: binary blocks flip, containers open a live proxy menu. */
      public InteractionResult interact(Level level, BlockPos pos, Player player) {
         net.minecraft.world.level.block.state.properties.BooleanProperty tp = this.toggleProperty();
         int size = this.containerSize();
         // Nothing happens unless the block is a switch, or a container whose data travelled with
         // it.
         if (tp == null && (size == 0 || this.beData == null)) {
            return InteractionResult.PASS;
         }
         // The client only reports success. The server does the toggle or opens the menu.
         if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
         }
         if (tp != null) {
            // Only the carried state flips. The cell stays a moving block, so the same state is
            // re-sent below to push the block entity data to clients.
            this.moved = (BlockState)this.moved.m_61122_(tp);
            this.m_6596_();
            // Pitch 0.6 when switched on and 0.5 when switched off.
            level.m_5594_(null, pos, SoundEvents.f_12088_, net.minecraft.sounds.SoundSource.BLOCKS, 0.3F, (Boolean) this.moved.m_61143_(tp) ? 0.6F : 0.5F);
            level.m_7260_(pos, this.m_58900_(), this.m_58900_(), 3);
            return InteractionResult.SUCCESS;
         }
         if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
            // The proxy is built once from the carried data and then shared by every viewer, so
            // all open menus see the same slots.
            if (this.proxy == null) {
               net.minecraft.core.NonNullList<ItemStack> items = net.minecraft.core.NonNullList.m_122780_(size, ItemStack.f_41583_);
               ContainerHelper.m_18980_(this.beData, items);
               Proxy np = new Proxy(size);
               for (int i = 0; i < size; i++) {
                  np.container.m_6836_(i, items.get(i));
               }
               // Every change to a slot is copied back into the carried data at once, so the data
               // stays current when the block lands or moves on.
               np.container.m_19164_(c -> np.sync());
               this.adopt(np);
            }
            Proxy px = this.proxy;
            px.viewers.removeIf(v -> !viewing(v, px));
            px.viewers.add(sp);
            int fsize = size;
            sp.m_5893_(new SimpleMenuProvider((id, inv, pl) -> fsize == 5
                  ? (AbstractContainerMenu) new HopperMenu(id, inv, px.container)
                  : fsize == 9
                        ? (AbstractContainerMenu) new DispenserMenu(id, inv, px.container)
                        : (AbstractContainerMenu) ChestMenu.m_39237_(id, inv, px.container), this.moved.m_60734_().m_49954_()));
         }
         return InteractionResult.SUCCESS;
      }

      public BlockState movedState() {
         return this.moved;
      }

      /**
       * Fraction of the current step that has elapsed. With startTick 100 and MOVE_TICKS 4, tick
       * 102 gives 0.5 and tick 104 or later gives 1.
       */
      private float rawProgress() {
         if (this.f_58857_ == null) {
            return 0.0F;
         }
         return Math.max(0.0F, Math.min(1.0F, (this.f_58857_.m_46467_() - this.startTick) / (float) MOVE_TICKS));
      }

      /** True once the current step's movement is complete. */
      public boolean arrived() {
         return this.rawProgress() >= 1.0F;
      }

      /** Travel direction (push vector, carry shape, entity shove all use it). */
      public Direction direction() {
         return this.dir;
      }

      /** Interpolated progress of the current step, clamped to [0, 1]. */
      public float progress(float partial) {
         if (this.f_58857_ == null) {
            return 0.0F;
         }
         // Like rawProgress, but it adds the partial tick for smooth interpolation.
         return Math.max(0.0F, Math.min(1.0F, (this.f_58857_.m_46467_() - this.startTick + partial) / (float) MOVE_TICKS));
      }

      /** Carried shapes are clipped to the cell's column, up to 1.5 blocks high. */
      private static final VoxelShape CLIP = Shapes.m_83048_(0, 0, 0, 1, 1.5, 1);

      private static VoxelShape clip(VoxelShape shape) {
         return Shapes.m_83113_(shape, CLIP, BooleanOp.f_82689_);
      }

      /** Collision shape: the arriving block at its current offset, plus the leaving block while the
       *  step is still in progress, each clipped. */
      public VoxelShape shape(BlockGetter level, BlockPos pos) {
         // The arriving block sits at offset p-1 and the leaving block at offset p. Moving up with
         // p 0.25, the arriving shape is 0.75 below the cell and the leaving shape 0.25 above it.
         float p = this.rawProgress();
         VoxelShape result = Shapes.m_83040_();
         if (!this.moved.m_60795_()) {
            float off = p - 1F;
            result = clip(this.moved.m_60812_(level, pos).m_83216_(this.dir.m_122429_() * off, this.dir.m_122430_() * off,
                  this.dir.m_122431_() * off));
         }
         // Once the step is complete, the leaving block belongs only to the next cell and is
         // dropped from this cell's shape.
         if (!this.leaving.m_60795_() && p < 1.0F) {
            result = Shapes.m_83110_(result, clip(this.leaving.m_60812_(level, pos).m_83216_(this.dir.m_122429_() * p,
                  this.dir.m_122430_() * p, this.dir.m_122431_() * p)));
         }
         return result;
      }

      public static void tick(Level level, BlockPos pos, BlockState state, net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.MovingBE be) {
         // Age counts ticks since this step began. Entities are pushed on ticks 1 to MOVE_TICKS,
         // which is 4 pushes of SPEED 0.25, exactly one block per step.
         long age = level.m_46467_() - be.startTick;
         if (age >= 1 && age <= MOVE_TICKS && !be.moved.m_60795_()) {
            be.carryEntities(level, pos, Math.min(1.0F, age / (float) MOVE_TICKS));
         }
         if (!level.m_5776_()) {
            if (age >= MOVE_TICKS) {
               // A vacated cell with nothing arriving clears itself to air once the step ends,
               // because the flight no longer tracks it.
               if (be.moved.m_60795_()) {
                  level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
               } else if (++be.idle > 3) {
                  be.closeViewers();
                  net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater.land(level, pos, be.moved, be.beData);
                  // Neighbours are told about the landed block.
                  level.m_46672_(pos, be.moved.m_60734_());
               }
            }
         }
      }

      /** Moves entities standing on, in front of, or jumping off the arriving block at progress p. */
      private void carryEntities(Level level, BlockPos pos, float p) {
         // Box of the arriving block at its current offset, matching the collision shape.
         float off = p - 1F;
         AABB box = new AABB(pos).m_82386_(dir.m_122429_() * off, dir.m_122430_() * off, dir.m_122431_() * off);
         Vec3 push = new Vec3(dir.m_122429_() * SPEED, dir.m_122430_() * SPEED, dir.m_122431_() * SPEED);
         long now = level.m_46467_();
         // Searches half a block around the box and skips entities whose push reaction is IGNORE.
         for (Entity e : level.m_6249_(null, box.m_82400_(0.5), x -> !x.m_5833_() && x.m_7752_() != PushReaction.IGNORE)) {
            AABB eb = e.m_20191_();
            // Feet region, from 0.25 below the entity's bottom to 0.05 above it.
            AABB feet = new AABB(eb.f_82288_, eb.f_82289_ - 0.25, eb.f_82290_, eb.f_82291_, eb.f_82289_ + 0.05, eb.f_82293_);
            // Standing on the block; a block moving down carries nobody
            boolean on = dir != Direction.DOWN && feet.m_82381_(box);
            // In the path of the block's next moves
            boolean front = eb.m_82381_(box.m_82363_(push.f_82479_ * 2.0, push.f_82480_ * 2.0, push.f_82481_ * 2.0));
            synchronized (MOVED) {
            if (on) {
               RODE.put(e, now);
            }
            // Recently rode the block and is now airborne above it
            Long rode = RODE.get(e);
            // The jump window is 14 ticks after last riding, and the entity must be within 0.6
            // sideways and 3 vertically of the block.
            boolean jumping = !on && rode != null && now - rode <= 14 && !e.m_20096_() && dir != Direction.DOWN
                  && eb.m_82381_(box.m_82377_(0.6, 3.0, 0.6));
            if (!on && !front && !jumping) {
               continue;
            }
            // Several cells may touch the same entity; it is moved once per tick
            Long last = MOVED.get(e);
            if (last != null && last == now) {
               continue;
            }
            MOVED.put(e, now);
            }
            // Players are moved on the client, everything else on the server
            if (level.m_5776_() == e instanceof Player) {
               e.m_6478_(MoverType.PISTON, push);
            }
         }
      }

      @Override
      protected void m_183515_(CompoundTag tag) {
         super.m_183515_(tag);
         tag.m_128365_("moved", NbtUtils.m_129202_(this.moved));
         tag.m_128405_("dir", this.dir.m_122411_());
         tag.m_128365_("leaving", NbtUtils.m_129202_(this.leaving));
         tag.m_128356_("start", this.startTick);
         if (this.beData != null) {
            tag.m_128365_("be", this.beData);
         }
      }

      @Override
      public void m_142466_(CompoundTag tag) {
         super.m_142466_(tag);
         this.moved = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("moved"));
         this.dir = Direction.m_122376_(tag.m_128451_("dir"));
         // "leaving" and "be" may be absent. They fall back to air and to no carried data.
         this.leaving = tag.m_128441_("leaving") ? NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("leaving"))
               : Blocks.f_50016_.m_49966_();
         this.startTick = tag.m_128454_("start");
         this.beData = tag.m_128441_("be") ? tag.m_128469_("be").m_6426_() : null;
      }

      @Override
      public CompoundTag m_5995_() {
         return this.m_187482_();
      }

      @Override
      public Packet<ClientGamePacketListener> m_58483_() {
         return ClientboundBlockEntityDataPacket.m_195640_(this);
      }
   }

   /** Snapshot of a block entity's saved data. */
   private static CompoundTag saveBe(Level level, BlockEntity be) {
      return be.m_187480_();
   }

   /** Places the carried state, then loads the carried data into its new block entity. */
   private static void land(Level level, BlockPos pos, BlockState state, CompoundTag beData) {
      // Flag 18 sends the change to clients without shape updates to neighbours. Neighbours are
      // notified separately by the callers.
      level.m_7731_(pos, state, 18);
      BlockEntity be = level.m_7702_(pos);
      if (be != null && beData != null) {
         // Data is loaded only if the landed block has a block entity of its own. Otherwise the
         // carried data is discarded.
         be.m_142466_(beData);
      }
   }

   // ---------------------------------------------------------------- the flights

   private static final class Flight {

      /**
       * Floater is the Levitite's current position and steps counts completed one-block moves.
       * Blocks holds the cells of the body after the last step.
       */
      final net.minecraft.server.level.ServerLevel level;
      Set<BlockPos> blocks;
      BlockPos floater;
      final Direction dir;
      int steps;

      Flight(net.minecraft.server.level.ServerLevel level, Set<BlockPos> blocks, BlockPos floater, Direction dir) {
         this.level = level;
         this.blocks = blocks;
         this.floater = floater;
         this.dir = dir;
      }
   }

   /**
    * One list serves every level, so each user filters by level.
    */
   private static final List<Flight> FLIGHTS = new ArrayList<>();

   /** A block can join a body if it is in height range, loaded, not air, not a moving or stop block,
    *  breakable, not the excluded block, and holds no fluid. */
   private static boolean movable(net.minecraft.server.level.ServerLevel level, BlockPos p) {
      // The Levitite itself is added by collect without this check, so only its neighbours must
      // pass.
      if (p.m_123342_() < level.m_141937_() || p.m_123342_() >= level.m_151558_() || !level.m_46805_(p)) {
         return false;
      }
      BlockState s = level.m_8055_(p);
      // A destroy speed below zero marks unbreakable blocks. Any fluid, including waterlogging,
      // keeps a block out.
      return !s.m_60795_() && !s.m_60713_(LEVITITE_MOVING.get()) && !s.m_60713_(STOP_BLOCK.get()) && s.m_60800_(level, p) >= 0
            && !s.m_60713_(Blocks.f_50110_) && s.m_60819_().m_76178_();
   }

   /** The body of one Levitite: itself plus everything face-connected to it (transitively). Returns
    *  null once the body grows past MAX_BLOCKS. */
   private static Set<BlockPos> collect(net.minecraft.server.level.ServerLevel level, BlockPos floater) {
      Set<BlockPos> set = new java.util.LinkedHashSet<>();
      set.add(floater);
      ArrayDeque<BlockPos> queue = new ArrayDeque<>();
      queue.add(floater);
      while (!queue.isEmpty()) {
         BlockPos p = queue.poll();
         for (Direction d : Direction.values()) {
            BlockPos n = p.m_121945_(d);
            if (!set.contains(n) && movable(level, n)) {
               set.add(n);
               // The set includes the Levitite, so null comes back as soon as the 513th block is
               // found.
               if (set.size() > MAX_BLOCKS) {
                  return null;
               }
               queue.add(n);
            }
         }
      }
      return set;
   }

   /** A Levitite was just powered: start a flight for it and its whole body, unless it already
    *  belongs to one. */
   private static void start(net.minecraft.server.level.ServerLevel level, BlockPos pos) {
      // A Levitite already in a flight ignores new signals, so re-powering it mid-flight starts no
      // second flight.
      for (Flight f : FLIGHTS) {
         if (f.level == level && f.blocks.contains(pos)) {
            return;
         }
      }
      BlockState state = level.m_8055_(pos);
      if (!state.m_60713_(LEVITITE.get())) {
         return;
      }
      // The flight keeps this direction to the end, even if the Levitite's facing changes on the
      // way.
      Direction dir = (Direction) state.m_61143_(LevititeBlock.FACING);
      Set<BlockPos> set = collect(level, pos);
      if (set == null) {
         // Body too big: play a sound and tell nearby players
         level.m_5594_(null, pos, SoundEvents.f_11797_, net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 1.0F);
         for (net.minecraft.server.level.ServerPlayer p : level.m_6907_()) {
            if (p.m_20183_().m_123314_(pos, 12.0)) {
               p.m_5661_(net.minecraft.network.chat.Component.m_237115_("message.mcd2_the_sift_dimension.levitite.too_big"), true);
            }
         }
         return;
      }
      FLIGHTS.add(new Flight(level, set, pos, dir));
      level.m_5594_(null, pos, SoundEvents.f_12312_, net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 0.7F);
   }

   /** A block placed against a body in flight joins it. */
   @SubscribeEvent
   public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
      // A placed block joins every flight it touches in this level, possibly more than one.
      if (!(event.getLevel() instanceof net.minecraft.server.level.ServerLevel level) || FLIGHTS.isEmpty()) {
         return;
      }
      BlockPos pos = event.getPos();
      for (Flight f : FLIGHTS) {
         if (f.level != level) {
            continue;
         }
         for (Direction d : Direction.values()) {
            if (f.blocks.contains(pos.m_121945_(d))) {
               f.blocks.add(pos.m_7949_());
               break;
            }
         }
      }
   }

   /** Flights of a level that unloads are dropped; their cells land on their own once reloaded. */
   @SubscribeEvent
   public static void onLevelUnload(LevelEvent.Unload event) {
      FLIGHTS.removeIf(f -> f.level == event.getLevel());
   }

   // ---------------------------------------------------------------- the tick

   @SubscribeEvent
   public static void onLevelTick(TickEvent.LevelTickEvent event) {
      // Flights advance after the block entities have ticked, so idle resets here happen after the
      // increments in MovingBE.tick.
      if (event.phase == TickEvent.Phase.END && event.level instanceof net.minecraft.server.level.ServerLevel level) {
         tick(level);
      }
   }

   private static void tick(net.minecraft.server.level.ServerLevel level) {
      if (FLIGHTS.isEmpty()) {
         return;
      }
      java.util.Iterator<Flight> it = new ArrayList<>(FLIGHTS).iterator();
      while (it.hasNext()) {
         Flight f = it.next();
         if (f.level != level) {
            continue;
         }
         // The next step waits until every cell of the body has finished the current one; arrived
         // cells are kept from landing meanwhile
         boolean moving = false;
         for (BlockPos p : f.blocks) {
            // Cells that are not yet moving blocks, as on the first step, do not hold the body
            // back.
            if (!level.m_8055_(p).m_60713_(LEVITITE_MOVING.get()) || !(level.m_7702_(p) instanceof MovingBE be)) {
               continue;
            }
            if (!be.arrived()) {
               moving = true;
               break;
            }
            be.idle = 0;
         }
         // A flight that can step no further is dropped from the list.
         if (!moving && !step(f)) {
            FLIGHTS.remove(f);
         }
      }
   }

   /** One step: every block of the body shifts one cell along the flight direction. */
   private static boolean step(Flight f) {
      net.minecraft.server.level.ServerLevel level = f.level;
      Direction d = f.dir;
      // Drop cells that were unloaded or emptied
      f.blocks.removeIf(blockPos -> !level.m_46805_(blockPos) || level.m_8055_(blockPos).m_60795_());
      // Land when the Levitite is gone, the body is empty, or the step limit is reached
      if (!isLevititeAt(level, f.floater) || f.blocks.isEmpty() || f.steps >= MAX_STEPS) {
         finish(f, false);
         return false;
      }
      // Every destination cell outside the body must be in the world, loaded, inside the border,
      // replaceable, and not above a stop block; otherwise the flight is blocked
      Set<BlockPos> dest = new HashSet<>();
      for (BlockPos p : f.blocks) {
         dest.add(p.m_121945_(d));
      }
      for (BlockPos q : dest) {
         // Destinations inside the body will be vacated this step, so they need no check.
         if (f.blocks.contains(q)) {
            continue;
         }
         // A stop block under any destination outside the body halts the flight, whatever the
         // direction.
         if (q.m_123342_() < level.m_141937_() || q.m_123342_() >= level.m_151558_() || !level.m_46805_(q) || !level.m_6857_().m_61937_(q)
               || !level.m_8055_(q).m_247087_() || level.m_8055_(q.m_7495_()).m_60713_(STOP_BLOCK.get())) {
            // Blocked flights land and their Levitite turns around.
            finish(f, true);
            return false;
         }
      }
      // Snapshot the carried states, data and open containers before any cell is rewritten
      Map<BlockPos, BlockState> states = new LinkedHashMap<>();
      Map<BlockPos, CompoundTag> datas = new HashMap<>();
      Map<BlockPos, MovingBE.Proxy> proxies = new HashMap<>();
      for (BlockPos p : f.blocks) {
         if (level.m_8055_(p).m_60713_(LEVITITE_MOVING.get()) && level.m_7702_(p) instanceof MovingBE old) {
            proxies.put(p, old.proxy);
         }
         states.put(p, carriedState(level, p));
         datas.put(p, carriedData(level, p));
      }
      // Every vacated and destination cell becomes a moving block
      Set<BlockPos> places = new java.util.LinkedHashSet<>(states.keySet());
      places.addAll(dest);
      long now = level.m_46467_();
      BlockState air = Blocks.f_50016_.m_49966_();
      for (BlockPos c : places) {
         BlockState cur = level.m_8055_(c);
         if (!cur.m_60713_(LEVITITE_MOVING.get())) {
            if (level.m_7702_(c) != null) {
               // The old block entity goes; its data travels in the snapshot
               level.m_46747_(c);
            }
            level.m_7731_(c, LEVITITE_MOVING.get().m_49966_(), 3);
         }
         if (level.m_7702_(c) instanceof MovingBE be) {
            // Each cell receives the block from the cell behind it and releases its own. With a
            // body at y 64 and 65 moving up, cell 64 gets air and releases block 64, cell 65 gets
            // block 64 and releases block 65, and cell 66 gets block 65 and releases air.
            BlockPos from = c.m_121945_(d.m_122424_());
            BlockState arriving = states.getOrDefault(from, air);
            be.setup(arriving, states.getOrDefault(c, air), d, datas.get(from), now);
            // Open menus follow their data into the new cell.
            be.adopt(proxies.get(from));
            // Pushes the new step to clients even when the cell was already a moving block.
            level.m_7260_(c, cur, level.m_8055_(c), 3);
         }
      }
      // Vacated rear cells drop out of the body and clear themselves once their step ends.
      f.blocks = new LinkedHashSet<>(dest);
      f.floater = f.floater.m_121945_(d);
      f.steps++;
      // With MOVE_TICKS 4, this plays once every 4 steps.
      if (f.steps % MOVE_TICKS == 0) {
         level.m_5594_(null, f.floater, net.minecraft.sounds.SoundEvents.f_276532_, net.minecraft.sounds.SoundSource.BLOCKS, 0.6F,
               0.8F);
      }
      return true;
   }

   /** The state a cell carries: the moved state of a moving block, else the block itself. */
   private static BlockState carriedState(net.minecraft.server.level.ServerLevel level, BlockPos p) {
      BlockState s = level.m_8055_(p);
      return s.m_60713_(LEVITITE_MOVING.get()) && level.m_7702_(p) instanceof MovingBE be ? be.movedState() : s;
   }

   /** The block entity data a cell carries: the carried data of a moving block, else a snapshot of
    *  its own block entity, or null if it has none. */
   private static CompoundTag carriedData(net.minecraft.server.level.ServerLevel level, BlockPos p) {
      BlockState s = level.m_8055_(p);
      if (s.m_60713_(LEVITITE_MOVING.get())) {
         return level.m_7702_(p) instanceof MovingBE be ? be.beData : null;
      }
      BlockEntity be = level.m_7702_(p);
      return be == null ? null : saveBe(level, be);
   }

   private static boolean isLevititeAt(net.minecraft.server.level.ServerLevel level, BlockPos p) {
      return carriedState(level, p).m_60713_(LEVITITE.get());
   }

   /** Landing: every moving cell becomes its carried block, neighbours are updated, and the
    *  Levitite's powered state is refreshed. */
   private static void finish(Flight f, boolean blocked) {
      net.minecraft.server.level.ServerLevel level = f.level;
      for (BlockPos p : f.blocks) {
         // The carried state is read before the moving block is removed.
         BlockState carried = carriedState(level, p);
         if (level.m_8055_(p).m_60713_(LEVITITE_MOVING.get())) {
            if (level.m_7702_(p) instanceof MovingBE be) {
               // Menus close before landing so they stop writing into data that is about to be
               // placed.
               be.closeViewers();
            }
            CompoundTag data = carriedData(level, p);
            level.m_46747_(p);
            land(level, p, carried, data);
         }
      }
      // Notify neighbours of every landed cell
      for (BlockPos p : f.blocks) {
         level.m_46672_(p, level.m_8055_(p).m_60734_());
      }
      BlockState state = level.m_8055_(f.floater);
      if (state.m_60713_(LEVITITE.get())) {
         // Powered is re-read from the current signal, and a Levitite only starts on a rising
         // signal. One still powered on landing needs a new pulse to fly again.
         BlockState next = (BlockState) state.m_61124_(LevititeBlock.POWERED, level.m_276867_(f.floater));
         if (blocked) {
            // A blocked Levitite turns to face back the way it came
            next = (BlockState) next.m_61124_(LevititeBlock.FACING, f.dir.m_122424_());
         }
         level.m_7731_(f.floater, next, 3);
      }
      level.m_5594_(null, f.floater, net.minecraft.sounds.SoundEvents.f_12311_, net.minecraft.sounds.SoundSource.BLOCKS, 1.0F,
            0.7F);
   }

   @Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
   public static class Tabs {

      @SubscribeEvent
      public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
         if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.m_246326_(LEVITITE_ITEM.get());
         }
         if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.m_246326_(STOP_BLOCK_ITEM.get());
         }
      }
   }
}
