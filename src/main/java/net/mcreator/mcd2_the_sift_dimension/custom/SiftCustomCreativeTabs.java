/*
 * Places the mod's items and spawn eggs next to related vanilla entries in three creative tabs,
 * and appends them at the tab's end when the vanilla neighbour is not present. The event handler
 * picks the tab by its key. It then uses insertAfterSafe for single items and insertChainAfter for
 * runs of spawn eggs that must sit together in a fixed order.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SiftCustomCreativeTabs {
	/** Inserts a chain of items in sequence right after the anchor; null if the anchor is missing. */
	private static Item insertChainAfter(BuildCreativeModeTabContentsEvent tabData, Item anchor, Item... eggs) {
		// Each egg becomes the anchor for the next, so with anchor W and eggs A, B the tab reads
		// W, A, B. The method returns B, or null as soon as any insertion fails; any earlier
		// insertions stay in place.
		Item previous = anchor;
		for (Item egg : eggs) {
			if (!insertAfterSafe(tabData, previous, egg))
				return null;
			previous = egg;
		}
		return previous;
	}

	/** Inserts toInsert right after anchor, but only when the anchor stack is actually in this tab. */
	private static boolean insertAfterSafe(BuildCreativeModeTabContentsEvent tabData, Item anchor, Item toInsert) {
		// A fresh one-count stack of the anchor serves both for the membership check and as the
		// insertion point.
		ItemStack anchorStack = new ItemStack(anchor);
		if (!tabData.getParentEntries().contains(anchorStack))
			return false;
		// PARENT_AND_SEARCH_TABS makes the inserted item show in this tab and in creative search
		// results.
		tabData.insertAfter(anchorStack, new ItemStack(toInsert),
				CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		return true;
	}

	/** Places the mod's items beside vanilla anchors, appending them when the anchor is missing. */
	@SubscribeEvent
	public static void buildTabContents(BuildCreativeModeTabContentsEvent tabData) {
		// Each branch matches exactly one tab key; any other tab passes through with no change.
		if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			if (!insertAfterSafe(tabData, Items.SOUL_SOIL, Mcd2TheSiftDimensionModItems.SOUL_BLOCK.get())) {
				tabData.accept(Mcd2TheSiftDimensionModItems.SOUL_BLOCK.get());
			}
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// the Singer's horn right after the goat horn
			if (!insertAfterSafe(tabData, Items.GOAT_HORN, SiftExtraEntities.SINGER_HORN.get())) {
				tabData.accept(SiftExtraEntities.SINGER_HORN.get());
			}
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// the sculk mobs in one row after the warden
			Item sculkAnchor = insertChainAfter(tabData, Items.WARDEN_SPAWN_EGG,
					Mcd2TheSiftDimensionModItems.SCULK_SLASHER_SPAWN_EGG.get(), SiftExtraEntities.SCULK_SQUISHER_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.SCULK_CUBE_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.MONARCH_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.SCULK_MONSTROSITY_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.TWISTED_WARDEN_SPAWN_EGG.get(),
					Mcd2TheSiftDimensionModItems.ECHO_GOLEM_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.THE_SOUL_SPAWN_EGG.get());
			// A null result means the chain stopped partway, so all eight eggs are appended in the
			// same order as the chain.
			if (sculkAnchor == null) {
				// no warden egg in this tab: append the sculk mobs instead
				tabData.accept(Mcd2TheSiftDimensionModItems.SCULK_SLASHER_SPAWN_EGG.get());
				tabData.accept(SiftExtraEntities.SCULK_SQUISHER_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.SCULK_CUBE_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.MONARCH_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.SCULK_MONSTROSITY_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.TWISTED_WARDEN_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.ECHO_GOLEM_SPAWN_EGG.get());
				tabData.accept(Mcd2TheSiftDimensionModItems.THE_SOUL_SPAWN_EGG.get());
			}
			// The anchor here is one of the mod's own eggs. Harmonizer lands beside it only if the
			// Sprout egg is already among this tab's entries when this handler runs; otherwise it
			// is appended.
			if (!insertAfterSafe(tabData, Mcd2TheSiftDimensionModItems.SPROUT_SPAWN_EGG.get(), Mcd2TheSiftDimensionModItems.HARMONIZER_SPAWN_EGG.get())) {
				tabData.accept(Mcd2TheSiftDimensionModItems.HARMONIZER_SPAWN_EGG.get());
			}
			if (!insertAfterSafe(tabData, Items.ALLAY_SPAWN_EGG, Mcd2TheSiftDimensionModItems.SINGER_SPAWN_EGG.get())) {
				tabData.accept(Mcd2TheSiftDimensionModItems.SINGER_SPAWN_EGG.get());
			}
			// the illusioner line right after the vindicator
			Item illusionerAnchor = insertChainAfter(tabData, Items.VINDICATOR_SPAWN_EGG,
					Mcd2TheSiftDimensionModItems.ILLUSIONER_SPAWN_EGG.get(), SiftExtraEntities.GRAND_ILLUSIONER_SPAWN_EGG.get(), SiftExtraEntities.SUPREME_EVOKER_SPAWN_EGG.get(), SiftExtraEntities.PRIME_ENCHANTER_SPAWN_EGG.get());
			// This is the same fallback as the sculk chain: the four illusioner-line eggs are
			// appended in chain order.
			if (illusionerAnchor == null) {
				tabData.accept(Mcd2TheSiftDimensionModItems.ILLUSIONER_SPAWN_EGG.get());
				tabData.accept(SiftExtraEntities.GRAND_ILLUSIONER_SPAWN_EGG.get());
				tabData.accept(SiftExtraEntities.SUPREME_EVOKER_SPAWN_EGG.get());
				tabData.accept(SiftExtraEntities.PRIME_ENCHANTER_SPAWN_EGG.get());
			}
		}
	}
}
