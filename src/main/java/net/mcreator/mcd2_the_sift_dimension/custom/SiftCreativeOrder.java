/*
 * Reorders vanilla creative tabs after all other handlers have filled them, placing this mod's
 * items after chosen vanilla items. Static tables, built once at class load, map each tab key to
 * its ordered rules and to the mod items to drop from it. onBuild wraps the event's linked entry
 * map in the small Entries interface and passes it to reorder. reorder indexes the tab's stacks by
 * item, applies the removals, runs each rule in order, and for one tab also gathers this mod's
 * slab, stair and wall items by registry path. Each move pulls existing stacks out and chains them
 * one after another behind the anchor.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Arranges the sift dimension's items within the vanilla creative tabs.
 *
 *  Each rule names one or more vanilla anchor items; the mod's items are moved to
 *  follow the first anchor present in the tab. Rules without a present anchor are
 *  skipped. Items listed in REMOVE are taken out of the given tab. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SiftCreativeOrder {

    /**
     * Narrow view of the tab, so the reordering logic needs only listing, removal and
     * insert-after.
     */
    private interface Entries {
        List<ItemStack> inOrder();
        void remove(ItemStack stack);
        void insertAfter(ItemStack anchor, ItemStack stack);
    }

    /** The anchor alternatives are "|"-separated and tried in order. */
    private record Rule(String[] anchors, String[] items) {}

    /**
     * The bar is escaped because split takes a regex. For example, "rooted_dirt|coarse_dirt"
     * yields two anchors, tried left to right.
     */
    private static Rule rule(String anchors, String... items) {
        return new Rule(anchors.split("\\|"), items);
    }

    /**
     * Rules run in list order, so a later rule in the same tab can move an item that an earlier
     * rule placed.
     */
    private static final Map<ResourceKey<CreativeModeTab>, List<Rule>> RULES = new HashMap<>();

    /**
     * Repeated calls for one tab append to its existing list rather than replacing it.
     */
    private static void add(ResourceKey<CreativeModeTab> tab, Rule... rules) {
        RULES.computeIfAbsent(tab, k -> new ArrayList<>()).addAll(Arrays.asList(rules));
    }

    /** Items of this mod removed from a tab. */
    private static final Map<ResourceKey<CreativeModeTab>, List<String>> REMOVE = new HashMap<>();

    static {
        add(CreativeModeTabs.f_256776_,
                rule("tuff",         "sift_stone", "blue_sculk_stone"),
                rule("grass_block",  "sculk_grass", "orange_sculk_grass", "red_sculk_grass",
                        "pink_sift_grass", "pinker_sift_grass", "yellow_sift_grass"),
                rule("rooted_dirt|coarse_dirt", "red_sculk", "orange_sculk", "bright_orange_sculk",
                        "sandy_blue_sculk"),
                rule("red_sand",     "sift_sand"),
                rule("large_fern",   "sift_fern", "leafy_sift_plant", "leafy_sift_plant_giant",
                        "leafy_sift_plant_small"),
                rule("short_grass|grass", "sift_grass"),
                rule("tall_grass",   "sift_double_plant_grass"),
                rule("cherry_log",   "soul_log"),
                rule("cherry_leaves","soul_leaves"),
                rule("cherry_sapling","soul_sapling"),
                rule("vine",         "soul_vein"),
                rule("sculk_sensor", "sculk_jaw"),
                rule("sculk_vein",   "sculk_vines"),
                rule("hanging_roots","sculk_roots"),
                rule("kelp",         "ichor_kelp"),
                rule("amethyst_cluster", "memory_crystal_cluster", "memory_crystal_block"));

        // Removals run before the rules, and since no rule for this tab lists these two items,
        // they stay out.
        REMOVE.put(CreativeModeTabs.f_256776_, List.of("stripped_soul_log", "soul_planks"));

        // Items of this rule missing from the tab are created fresh by move, so the tab gains the
        // whole soul wood set in this order. The shape pass below skips soul_planks_* paths, so
        // this order is kept.
        add(CreativeModeTabs.f_256788_,
                rule("cherry_button",
                        "soul_log", "soul_wood", "stripped_soul_log", "stripped_soul_wood",
                        "soul_planks", "soul_planks_stairs", "soul_planks_slab",
                        "soul_fence", "soul_fence_gate", "soul_door", "soul_trapdoor",
                        "soul_pressure_plate", "soul_button"));

        add(CreativeModeTabs.f_256791_,
                rule("lodestone", "keyhole_block", "key_vine"),
                rule("suspicious_gravel", "sculk_jaw"),
                rule("cherry_hanging_sign", "soul_sign", "soul_hanging_sign"));
        // These items are dropped here only. Several of them are placed by the rules of the first
        // tab.
        REMOVE.put(CreativeModeTabs.f_256791_,
                List.of("soul_door", "soul_trapdoor", "memory_crystal_cluster", "memory_crystal_block",
                        "sculk_vines", "sculk_roots", "ichor_kelp"));

        // The talismans appended by SiftClaws.buildTabContents are moved from the tab's end to
        // follow the spyglass.
        add(CreativeModeTabs.f_256869_,
                rule("spyglass",
                        "sift_emblem", "ichor_diver_talisman", "soul_talisman", "sight_talisman",
                        "tide_talisman", "gardener_talisman", "featherfall_talisman"),
                rule("brush|shears", "rift_staff"),
                rule("lava_bucket", "ichor_bucket"),
                rule("cherry_chest_boat", "soul_boat", "soul_chest_boat"));

        add(CreativeModeTabs.f_256797_,
                rule("netherite_sword", "sculker_claws"),
                rule("trident", "resonator"),
                rule("totem_of_undying|shield", "soul_charge"));

        add(CreativeModeTabs.f_256968_, rule("echo_shard", "memory_crystal"));

        // Each rule chains its eggs behind the first anchor egg found in the tab.
        add(CreativeModeTabs.f_256731_,
                rule("guardian_spawn_egg|elder_guardian_spawn_egg", "nester_spawn_egg",
                        "nester_flat_spawn_egg", "sifter_spawn_egg", "baby_sifter_spawn_egg",
                        "sprout_spawn_egg", "harmonizer_spawn_egg", "bloombud_spawn_egg",
                        "dartback_spawn_egg", "prickle_spawn_egg"),
                rule("warden_spawn_egg", "twisted_warden_spawn_egg", "singer_spawn_egg",
                        "echo_golem_spawn_egg", "the_soul_spawn_egg", "sculk_slasher_spawn_egg",
                        "sculk_squisher_spawn_egg", "monarch_spawn_egg", "hunter_spawn_egg",
                        "trapper_spawn_egg", "sculk_cube_spawn_egg", "sculk_monstrosity_spawn_egg"),
                rule("evoker_spawn_egg", "illusioner_spawn_egg", "grand_illusioner_spawn_egg",
                        "prime_enchanter_spawn_egg", "supreme_evoker_spawn_egg",
                        "copper_cube_spawn_egg", "copper_monstrosity_spawn_egg",
                        "monstrous_opus_spawn_egg"),
                rule("cow_spawn_egg", "siftcow_spawn_egg", "sift_pig_spawn_egg",
                        "bamboo_sift_mob_spawn_egg", "sift_fly_spawn_egg",
                        "yellow_something_spawn_egg", "blub_spawn_egg",
                        "ichor_slime_fish_spawn_egg", "lootkin_spawn_egg",
                        "nuzzle_spawn_egg", "tuner_spawn_egg", "wobble_spawn_egg"));
    }

    /**
     * Returns null when the id fails to parse or no item is registered under it. Callers treat
     * null as "skip".
     */
    private static Item item(String id) {
        ResourceLocation rl = ResourceLocation.m_135820_(id);
        return rl == null ? null : BuiltInRegistries.f_257033_.m_6612_(rl).orElse(null);
    }

    /**
     * Compares only the namespace of the item's registry key.
     */
    private static boolean ours(Item item) {
        return "mcd2_the_sift_dimension".equals(BuiltInRegistries.f_257033_.m_7981_(item).m_135827_());
    }

    /**
     * Precondition: the anchor is a key of stacks, which both callers check. For anchor tuff and
     * items [sift_stone, blue_sculk_stone], the tab ends up reading tuff, sift_stone,
     * blue_sculk_stone, because each item goes after the one placed before it.
     */
    private static void move(Entries entries, Map<Item, ItemStack> stacks, Item anchor, List<Item> items) {
        ItemStack previous = stacks.get(anchor);
        for (Item i : items) {
            // An item equal to the anchor would be inserted after itself, so it is skipped.
            if (i == anchor) continue;

            // Reuse the tab's own stack where there is one; create a fresh one for
            // items not yet listed in the tab.
            ItemStack stack = stacks.get(i);
            if (stack == null) {
                stack = new ItemStack(i);
                // New stacks are recorded so later rules and the shape pass can find and move
                // them.
                stacks.put(i, stack);
            } else {
                // The stack is taken out of its old position before being placed after previous.
                entries.remove(stack);
            }
            entries.insertAfter(previous, stack);
            previous = stack;
        }
    }

    // Lowest priority so the other handlers have filled the tab before it is reordered.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBuild(BuildCreativeModeTabContentsEvent event) {
        // The entries are keyed by ItemStack, which is why every removal and insertion needs the
        // exact stack held by the tab.
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = event.getEntries();

        reorder(new Entries() {
            @Override public List<ItemStack> inOrder() {
                List<ItemStack> list = new ArrayList<>();
                // Copies the keys into a new list before any change is made.
                for (var e : entries) list.add(e.getKey());
                return list;
            }
            @Override public void remove(ItemStack s) { entries.remove(s); }
            @Override public void insertAfter(ItemStack anchor, ItemStack s) {
                // Every moved or added stack gets PARENT_AND_SEARCH_TABS, whatever visibility it
                // had before.
                entries.putAfter(anchor, s, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            }
        }, event.getTabKey());
    }

    private static void reorder(Entries entries, ResourceKey<CreativeModeTab> tab) {
        // The tab's stack for each item, in tab order.
        Map<Item, ItemStack> stacks = new LinkedHashMap<>();
        // If one item appears in several stacks, the map keeps the first position but the last
        // stack, so only that stack is moved.
        for (ItemStack s : entries.inOrder()) stacks.put(s.m_41720_(), s);

        // Removals come first, so a removed item no longer counts as a present anchor or existing
        // stack.
        for (String name : REMOVE.getOrDefault(tab, List.of())) {
            Item gone = item("mcd2_the_sift_dimension:" + name);
            var stack = gone == null ? null : stacks.get(gone);
            if (stack != null) {
                entries.remove(stack);
                stacks.remove(gone);
            }
        }

        for (Rule rule : RULES.getOrDefault(tab, List.of())) {
            Item anchor = null;
            for (String a : rule.anchors()) {
                Item candidate = item("minecraft:" + a);
                // The first anchor alternative that exists and is already in the tab wins.
                if (candidate != null && stacks.containsKey(candidate)) { anchor = candidate; break; }
            }
            // With no anchor present, the rule's items are neither added nor moved.
            if (anchor == null) continue;

            // Unknown ids are dropped, and the remaining items keep the rule's order.
            move(entries, stacks, anchor,
                    Arrays.stream(rule.items())
                            .map(n -> item("mcd2_the_sift_dimension:" + n))
                            .filter(Objects::nonNull)
                            .toList());
        }

        if (tab == CreativeModeTabs.f_256788_) {
            // Sift stone, then this mod's slabs, stairs and walls (except the tr_*
            // and soul plank shapes), placed after the deepslate tile wall.
            List<Item> shapes = new ArrayList<>();
            Item stone = item("mcd2_the_sift_dimension:sift_stone");
            // Adding the stone first makes it lead the chain. It is taken only if the tab already
            // holds it.
            if (stone != null && stacks.containsKey(stone)) shapes.add(stone);
            // Iterates in tab order, including stacks added by this tab's earlier rule, so the
            // shapes keep their current relative order.
            for (Item i : stacks.keySet()) {
                String path = BuiltInRegistries.f_257033_.m_7981_(i).m_135815_();
                // For example, sift_stone_slab passes, while tr_sift_wall and soul_planks_stairs
                // are excluded by prefix.
                if (ours(i) && !path.startsWith("tr_") && !path.startsWith("soul_planks")
                        && (path.endsWith("_slab") || path.endsWith("_stairs") || path.endsWith("_wall")))
                    shapes.add(i);
            }
            Item anchor = item("minecraft:deepslate_tile_wall");
            // Without the deepslate tile wall in the tab, the gathered shapes stay where they are.
            if (anchor != null && stacks.containsKey(anchor)) move(entries, stacks, anchor, shapes);
        }
    }
}
