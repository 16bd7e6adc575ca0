/*
 * Declares and registers the soul wood set: a custom WoodType, door, trapdoor, standing, wall and
 * hanging signs, their items, two boat items and two boat entity types. Three DeferredRegisters
 * collect suppliers in the static block, and no object is built until each register runs during
 * registry loading. Because of that, every supplier resolves other entries lazily through get():
 * items look up their blocks this way, and the sign blocks read WOOD_TYPE, which is assigned
 * before any supplier could run.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SiftSoulWood {
   public static final DeferredRegister<Block> BLOCKS;
   public static final DeferredRegister<Item> ITEMS;
   public static final DeferredRegister<EntityType<?>> ENTITY_TYPES;
   /**
    * Shared by the four sign blocks and added to the sign sheets on the client, so its name string
    * decides where sign textures are looked up.
    */
   public static final WoodType WOOD_TYPE;
   public static final RegistryObject<Block> SOUL_DOOR;
   public static final RegistryObject<Block> SOUL_TRAPDOOR;
   public static final RegistryObject<Block> SOUL_SIGN;
   public static final RegistryObject<Block> SOUL_WALL_SIGN;
   public static final RegistryObject<Block> SOUL_HANGING_SIGN;
   public static final RegistryObject<Block> SOUL_WALL_HANGING_SIGN;
   public static final RegistryObject<Item> SOUL_DOOR_ITEM;
   public static final RegistryObject<Item> SOUL_TRAPDOOR_ITEM;
   public static final RegistryObject<Item> SOUL_SIGN_ITEM;
   public static final RegistryObject<Item> SOUL_HANGING_SIGN_ITEM;
   public static final RegistryObject<Item> SOUL_BOAT;
   public static final RegistryObject<Item> SOUL_CHEST_BOAT;
   public static final RegistryObject<EntityType<SoulBoatEntity>> SOUL_BOAT_ENTITY;
   public static final RegistryObject<EntityType<SoulChestBoatEntity>> SOUL_CHEST_BOAT_ENTITY;

   static {
      // All three registers use the same namespace, so every id registered here is prefixed with
      // mcd2_the_sift_dimension.
      BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mcd2_the_sift_dimension");
      ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");
      ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mcd2_the_sift_dimension");
      // The WoodType uses the same BlockSetType as the door and trapdoor below, so those three
      // share that set.
      WOOD_TYPE = WoodType.m_61844_(new WoodType("mcd2_the_sift_dimension:soul", BlockSetType.f_271198_));
      SOUL_DOOR = BLOCKS.register("soul_door", () -> {
         // Properties are copied from a vanilla block via m_60926_, so hardness and sounds follow
         // that block instead of being set here.
         return new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), BlockSetType.f_271198_);
      });
      SOUL_TRAPDOOR = BLOCKS.register("soul_trapdoor", () -> {
         return new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), BlockSetType.f_271198_);
      });
      SOUL_SIGN = BLOCKS.register("soul_sign", () -> {
         // Standing and wall signs are separate blocks because each placement form is its own
         // block; the soul_sign item places one or the other.
         return new net.mcreator.mcd2_the_sift_dimension.custom.SoulSignBlocks.Standing(SiftSoulWood.WOOD_TYPE, BlockBehaviour.Properties.m_60926_(Blocks.f_50095_));
      });
      SOUL_WALL_SIGN = BLOCKS.register("soul_wall_sign", () -> {
         return new net.mcreator.mcd2_the_sift_dimension.custom.SoulSignBlocks.Wall(SiftSoulWood.WOOD_TYPE, BlockBehaviour.Properties.m_60926_(Blocks.f_50158_));
      });
      SOUL_HANGING_SIGN = BLOCKS.register("soul_hanging_sign", () -> {
         return new net.mcreator.mcd2_the_sift_dimension.custom.SoulSignBlocks.CeilingHanging(SiftSoulWood.WOOD_TYPE, BlockBehaviour.Properties.m_60926_(Blocks.f_244319_));
      });
      SOUL_WALL_HANGING_SIGN = BLOCKS.register("soul_wall_hanging_sign", () -> {
         return new net.mcreator.mcd2_the_sift_dimension.custom.SoulSignBlocks.WallHanging(SiftSoulWood.WOOD_TYPE, BlockBehaviour.Properties.m_60926_(Blocks.f_244093_));
      });
      // Items reuse the block ids, which cannot clash since blocks and items live in separate
      // registries; the door uses DoubleHighBlockItem because it spans two blocks.
      SOUL_DOOR_ITEM = ITEMS.register("soul_door", () -> {
         return new DoubleHighBlockItem((Block)SOUL_DOOR.get(), new net.minecraft.world.item.Item.Properties());
      });
      SOUL_TRAPDOOR_ITEM = ITEMS.register("soul_trapdoor", () -> {
         return new BlockItem((Block)SOUL_TRAPDOOR.get(), new net.minecraft.world.item.Item.Properties());
      });
      SOUL_SIGN_ITEM = ITEMS.register("soul_sign", () -> {
         // The sign item ties the standing and wall blocks together and stacks to 16 through
         // m_41487_; get() works here because blocks are registered before items.
         return new SignItem((new net.minecraft.world.item.Item.Properties()).m_41487_(16), (Block)SOUL_SIGN.get(), (Block)SOUL_WALL_SIGN.get());
      });
      SOUL_HANGING_SIGN_ITEM = ITEMS.register("soul_hanging_sign", () -> {
         return new HangingSignItem((Block)SOUL_HANGING_SIGN.get(), (Block)SOUL_WALL_HANGING_SIGN.get(), (new net.minecraft.world.item.Item.Properties()).m_41487_(16));
      });
      SOUL_BOAT = ITEMS.register("soul_boat", () -> {
         // The boolean is the only difference between the two boat items, matching the false/true
         // pair given to SoulBoatRenderer: false for the plain boat, true for the chest boat.
         return new SoulBoatItem(false, (new net.minecraft.world.item.Item.Properties()).m_41487_(1));
      });
      SOUL_CHEST_BOAT = ITEMS.register("soul_chest_boat", () -> {
         return new SoulBoatItem(true, (new net.minecraft.world.item.Item.Properties()).m_41487_(1));
      });
      SOUL_BOAT_ENTITY = ENTITY_TYPES.register("soul_boat", () -> {
         // Both boat entity types receive velocity updates, a tracking range of 10, an update
         // interval of 1 and a 1.375 by 0.5625 width and height; the last call builds the type
         // with its string id.
         return EntityType.Builder.m_20704_(SoulBoatEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(1).m_20699_(1.375F, 0.5625F).m_20712_("soul_boat");
      });
      SOUL_CHEST_BOAT_ENTITY = ENTITY_TYPES.register("soul_chest_boat", () -> {
         return EntityType.Builder.m_20704_(SoulChestBoatEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(1).m_20699_(1.375F, 0.5625F).m_20712_("soul_chest_boat");
      });
   }
}
