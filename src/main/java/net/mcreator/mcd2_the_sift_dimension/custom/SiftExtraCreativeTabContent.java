/*
 * Fills two creative tabs with this mod's world blocks and spawn eggs as each tab's contents are
 * built. The static handler runs once per tab, checks the tab key and appends entries in the
 * listed order, which becomes their order in the tab. Blocks are read from the block registry and
 * go through m_5456_ before being added, while spawn eggs come straight from the item registry.
 * Tabs that match neither key are left untouched.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class SiftExtraCreativeTabContent {
   /**
    * Called once for every creative tab being built; the event's key tells which tab is being
    * filled, and the method must stay static because subscription happens at class level.
    */
   @SubscribeEvent
   public static void addExtraContent(BuildCreativeModeTabContentsEvent event) {
      // Reference comparison works because tab keys are interned ResourceKey constants; the
      // else-if chain means at most one list is added per call.
      if (event.getTabKey() == CreativeModeTabs.f_256776_) {
         // Each RegistryObject is cast to Block so that m_5456_ can be called on it, and the
         // result of that call is what the tab receives; the block must already be registered or
         // get() throws.
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SIFT_SAND.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SANDY_BLUE_SCULK.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.PINKER_SIFT_GRASS.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.YELLOW_SIFT_GRASS.get()).m_5456_());
         // Soul wood blocks are grouped here; the soul door, trapdoor, signs and boats from
         // SiftSoulWood are not added by this handler.
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_LOG.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.STRIPPED_SOUL_LOG.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_LEAVES.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_PLANKS.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_VEIN.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_SAPLING.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_GIANT.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT_SMALL.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SIFT_FERN.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get()).m_5456_());
         event.m_246326_(((Block)Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get()).m_5456_());
      } else if (event.getTabKey() == CreativeModeTabs.f_256731_) {
         // Spawn eggs are plain items, so they are passed directly with no block lookup; the cast
         // only widens the type to ItemLike.
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.NESTER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.NESTER_FLAT_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFTER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BABY_SIFTER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SPROUT_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFT_FLY_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BLUB_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFTCOW_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BAMBOO_SIFT_MOB_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.YELLOW_SOMETHING_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_SQUISHER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFT_PIG_SPAWN_EGG.get());
         // SUPREME_EVOKER and PRIME_ENCHANTER come earlier here than in SiftCreativeTabContents,
         // so the two handlers list their shared eggs in different orders.
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SUPREME_EVOKER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.PRIME_ENCHANTER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_SLASHER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_CUBE_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_MONSTROSITY_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.ECHO_GOLEM_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.TWISTED_WARDEN_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.HARMONIZER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.MONARCH_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SINGER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.GRAND_ILLUSIONER_SPAWN_EGG.get());
         // From here down the eggs are ones that SiftCreativeTabContents does not add.
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.HUNTER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.TRAPPER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BLOOMBUD_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.NUZZLE_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.LOOTKIN_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.TUNER_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.WOBBLE_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.THE_SOUL_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.DARTBACK_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.PRICKLE_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.MONSTROUS_OPUS_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.COPPER_MONSTROSITY_SPAWN_EGG.get());
         event.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.COPPER_CUBE_SPAWN_EGG.get());
      }

   }
}
