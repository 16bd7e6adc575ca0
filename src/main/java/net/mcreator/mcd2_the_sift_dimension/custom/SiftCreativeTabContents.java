/*
 * Adds this mod's items to three creative tabs while each tab's contents are built. The single
 * static handler is found through its class annotation and called once per tab. It compares that
 * tab's key against three constant keys and, on a match, appends that tab's items one at a time,
 * so the call order is the order they show in the tab. Any other tab gets nothing from this
 * handler.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod bus because creative tab contents are built from a mod-bus event; the
 * handler has to stay static for this class-level subscription.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftCreativeTabContents {
   @SubscribeEvent
   public static void addSpawnEggs(BuildCreativeModeTabContentsEvent tabData) {
      // Keys are compared by reference, which works because ResourceKey instances are interned, so
      // each constant is the same object the event returns.
      if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
         // RegistryObject.get() throws when its entry is absent, so these calls rely on the event
         // firing after item registration.
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SINGER_HORN.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.RIFT_STAFF.get());
      } else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFT_SAND.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SANDY_BLUE_SCULK.get());
      } else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
         // Spawn eggs appear in the tab in exactly this sequence, so insert new ones where they
         // should show up.
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.NESTER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.NESTER_FLAT_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFTER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BABY_SIFTER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SPROUT_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFT_FLY_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BLUB_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFTCOW_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.BAMBOO_SIFT_MOB_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.YELLOW_SOMETHING_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_SQUISHER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SIFT_PIG_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_SLASHER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_CUBE_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SCULK_MONSTROSITY_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.ECHO_GOLEM_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.MONARCH_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.TWISTED_WARDEN_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.HARMONIZER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SUPREME_EVOKER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.PRIME_ENCHANTER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.SINGER_SPAWN_EGG.get());
         tabData.m_246326_((ItemLike)Mcd2TheSiftDimensionModItems.GRAND_ILLUSIONER_SPAWN_EGG.get());
      }

   }
}
