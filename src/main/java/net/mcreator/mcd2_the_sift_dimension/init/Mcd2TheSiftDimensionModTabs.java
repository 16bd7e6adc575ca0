/*
 * Adds the mod's blocks and one item to two existing creative tabs while the game builds each
 * tab's contents. It also declares a deferred register for creative tabs in the mod's own
 * namespace. The handler runs once for each tab and compares the tab key to decide what to add.
 */
package net.mcreator.mcd2_the_sift_dimension.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Mcd2TheSiftDimensionModTabs {
   /**
    * Entries are keyed under the namespace mcd2_the_sift_dimension in the registry named by
    * Registries.f_279569_.
    */
   public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mcd2_the_sift_dimension");

   @SubscribeEvent
   public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
      // Blocks are passed in their item form because tab entries are items; within a tab they
      // follow the order of these calls.
      if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.RED_SCULK.get()).m_5456_());
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()).m_5456_());
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get()).m_5456_());
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK_GRASS.get()).m_5456_());
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.BLUE_SCULK_STONE.get()).m_5456_());
         tabData.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get()).m_5456_());
      }

      // A separate check rather than an else, though a tab key can match only one of the two
      // constants.
      if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.ICHOR_BUCKET.get());
      }
   }
}
