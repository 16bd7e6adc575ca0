package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;

/** J3: the loader builds the creative tabs; the vanilla tabs hold the mod's items where SiftCreativeOrder puts them. */
class CreativeTabsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static List<String> ids(ResourceKey<CreativeModeTab> tab) {
		List<String> ids = new ArrayList<>();
		for (ItemStack stack : ModLoader.tabContents(tab))
			ids.add(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString().replace(Mcd2TheSiftDimensionMod.MODID + ":", ""));
		return ids;
	}

	/** The items come right after the anchor, in this order. */
	private static void assertAfter(List<String> tab, String anchor, String... items) {
		int at = tab.indexOf(anchor);
		assertTrue(at >= 0, anchor + " in " + tab);
		assertEquals(List.of(items), tab.subList(at + 1, Math.min(tab.size(), at + 1 + items.length)), "after " + anchor);
	}

	@Test
	void vanillaTabsHoldTheModsItemsInSiftCreativeOrdersArrangement() {
		List<String> natural = ids(CreativeModeTabs.f_256776_);
		assertAfter(natural, "minecraft:tuff", "sift_stone", "blue_sculk_stone");
		assertAfter(natural, "minecraft:grass_block", "sculk_grass", "orange_sculk_grass", "red_sculk_grass", "pink_sift_grass",
				"pinker_sift_grass", "yellow_sift_grass");
		assertAfter(natural, "minecraft:kelp", "ichor_kelp");
		// Added by SiftExtraCreativeTabContent, taken out again by the REMOVE list.
		assertFalse(natural.contains("soul_planks"));
		assertFalse(natural.contains("stripped_soul_log"));

		// The sculk mobs follow the warden egg, whatever order the tab handlers added them in.
		assertAfter(ids(CreativeModeTabs.f_256731_), "minecraft:warden_spawn_egg", "twisted_warden_spawn_egg", "singer_spawn_egg",
				"echo_golem_spawn_egg", "the_soul_spawn_egg", "sculk_slasher_spawn_egg", "sculk_squisher_spawn_egg");
		assertAfter(ids(CreativeModeTabs.f_256797_), "minecraft:netherite_sword", "sculker_claws");
		assertAfter(ids(CreativeModeTabs.f_256869_), "minecraft:lava_bucket", "ichor_bucket");
		// soul_door and soul_trapdoor are removed from functional blocks; the key blocks follow the lodestone.
		List<String> functional = ids(CreativeModeTabs.f_256791_);
		assertAfter(functional, "minecraft:lodestone", "keyhole_block", "key_vine");
		assertFalse(functional.contains("memory_crystal_block"));

		// Building blocks: the soul wood set after the cherry button, the mod's shapes (no soul plank shapes) after
		// the deepslate tile wall.
		List<String> building = ids(CreativeModeTabs.f_256788_);
		assertAfter(building, "minecraft:cherry_button", "soul_log", "soul_wood", "stripped_soul_log", "stripped_soul_wood",
				"soul_planks", "soul_planks_stairs", "soul_planks_slab");
		assertAfter(building, "minecraft:deepslate_tile_wall", "red_sculk_slab", "red_sculk_stairs", "red_sculk_wall");
		assertEquals(building.indexOf("soul_planks_slab") + 1, building.indexOf("soul_fence"));
	}

	@Test
	void transitionsTabListsItsBlocksInRegistrationOrder() {
		List<String> tab = ids(ResourceKey.m_135785_(Registries.f_279569_,
				new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "transitions")));
		// 706 transition blocks, a slab and stairs for each of the 22 moss blocks, and the sand layer last.
		assertEquals(706 + 2 * 22 + 1, tab.size());
		assertEquals("tr_gg_green_yellow_1c", tab.get(0));
		assertEquals(List.of("tr_moss2_sift_stone_slab", "tr_moss2_sift_stone_stairs", "sift_sand_layer"),
				tab.subList(tab.size() - 3, tab.size()));
		assertTrue(tab.subList(0, tab.size() - 1).stream().allMatch(id -> id.startsWith("tr_")));
	}
}
