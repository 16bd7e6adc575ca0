/*
 * Adds two SiftSoulWood items to each of three creative tabs. The mod-bus handler compares the
 * event's tab key with three CreativeModeTabs keys and passes the matching pair to m_246326_, and
 * it adds nothing for any other key.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftSoulWoodTabs {

    @SubscribeEvent
    public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
        // The keys are compared with == rather than equals, and the else-if chain lets one event
        // match at most one branch.
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_DOOR_ITEM.get());
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_TRAPDOOR_ITEM.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_SIGN_ITEM.get());
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_HANGING_SIGN_ITEM.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_BOAT.get());
            event.m_246326_((ItemLike) SiftSoulWood.SOUL_CHEST_BOAT.get());
        }
    }
}
