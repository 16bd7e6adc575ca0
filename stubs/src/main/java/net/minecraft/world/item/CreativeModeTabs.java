// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The keys of the vanilla creative tabs the mod fills, and the vanilla tabs themselves, registered
 * in the creative tab registry when this class loads. A vanilla tab lists the vanilla items the
 * host knows for it (those the mod names), in that order.
 */
public class CreativeModeTabs {
    /** building_blocks. */
    public static final ResourceKey<CreativeModeTab> f_256788_ = tab("building_blocks", "cherry_button", "deepslate_tile_wall");
    /** natural_blocks. */
    public static final ResourceKey<CreativeModeTab> f_256776_ = tab("natural_blocks", "grass_block", "coarse_dirt",
            "rooted_dirt", "red_sand", "tuff", "cherry_log", "cherry_leaves", "cherry_sapling", "grass", "tall_grass",
            "large_fern", "vine", "hanging_roots", "kelp", "sculk_vein", "sculk_sensor", "amethyst_cluster");
    /** functional_blocks. */
    public static final ResourceKey<CreativeModeTab> f_256791_ = tab("functional_blocks", "cherry_hanging_sign",
            "lodestone", "suspicious_gravel");
    /** redstone_blocks. */
    public static final ResourceKey<CreativeModeTab> f_257028_ = tab("redstone_blocks", "tnt");
    /** tools_and_utilities. */
    public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities", "flint_and_steel",
            "fire_charge", "shears", "brush", "bucket", "lava_bucket", "spyglass", "music_disc_otherside",
            "cherry_chest_boat");
    /** combat. */
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat", "netherite_sword", "shield",
            "totem_of_undying", "trident", "bow");
    /** ingredients. */
    public static final ResourceKey<CreativeModeTab> f_256968_ = tab("ingredients", "stick", "slime_ball", "echo_shard");
    /** spawn_eggs. */
    public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs", "cow_spawn_egg",
            "elder_guardian_spawn_egg", "evoker_spawn_egg", "guardian_spawn_egg", "warden_spawn_egg");

    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = f_256788_;
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = f_256776_;
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = f_256791_;
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = f_256869_;
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = f_256731_;

    private CreativeModeTabs() {
    }

    /** Makes the key and registers the vanilla tab listing the given vanilla item ids (skipping unknown ones). */
    private static ResourceKey<CreativeModeTab> tab(String id, String... itemIds) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        CreativeModeTab tab = CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup." + id))
                .m_257737_(() -> itemStack(itemIds.length == 0 ? "air" : itemIds[0]))
                .m_257501_((parameters, output) -> {
                    for (String itemId : itemIds) {
                        ItemStack stack = itemStack(itemId);
                        if (!stack.m_41619_()) {
                            output.accept(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                        }
                    }
                })
                .m_257652_();
        BuiltInRegistries.CREATIVE_MODE_TAB.register(location, tab);
        return ResourceKey.m_135785_(Registries.f_279569_, location);
    }

    private static ItemStack itemStack(String itemId) {
        // Reading a field of Items first makes sure the vanilla items are registered.
        Item item = Items.AIR == null ? null : BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft", itemId));
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }
}
