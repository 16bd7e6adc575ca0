// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;

/**
 * The vanilla items the mod names, registered in the item registry under their vanilla ids when
 * this class loads. Fields are the items the mod reads by field; the id list below are items the
 * mod only looks up by id (the anchors of its creative-tab arrangement), kept as plain items.
 */
public class Items {
    /** The item of an empty stack. */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /** bucket. */
    public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.EMPTY, new Item.Properties().m_41487_(16)));
    /** slime_ball. */
    public static final Item f_42518_ = register("slime_ball", new Item(new Item.Properties()));
    /** music_disc_otherside. */
    public static final Item f_186363_ = register("music_disc_otherside", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    /** echo_shard. */
    public static final Item f_220224_ = register("echo_shard", new Item(new Item.Properties()));
    /** bow. */
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    /** stick. */
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    /** tnt (the block's item; the host keeps it a plain item). */
    public static final Item f_41996_ = register("tnt", new Item(new Item.Properties()));
    /** flint_and_steel. */
    public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
    /** fire_charge. */
    public static final Item f_42613_ = register("fire_charge", new Item(new Item.Properties()));
    /** Host: arrow (the pickup item of mob arrows). */
    public static final Item ARROW = register("arrow", new Item(new Item.Properties()));

    /** Vanilla items the mod names only by id (SiftCreativeOrder's anchors). */
    private static final String[] NAMED_BY_ID = {
            "tuff", "grass_block", "rooted_dirt", "coarse_dirt", "red_sand", "large_fern", "grass", "tall_grass",
            "cherry_log", "cherry_leaves", "cherry_sapling", "vine", "sculk_sensor", "sculk_vein", "hanging_roots",
            "kelp", "amethyst_cluster", "cherry_button", "deepslate_tile_wall", "lodestone", "suspicious_gravel",
            "cherry_hanging_sign", "spyglass", "brush", "shears", "lava_bucket", "cherry_chest_boat",
            "netherite_sword", "trident", "totem_of_undying", "shield", "guardian_spawn_egg",
            "elder_guardian_spawn_egg", "warden_spawn_egg", "evoker_spawn_egg", "cow_spawn_egg"};

    static {
        for (String id : NAMED_BY_ID) {
            register(id, new Item(new Item.Properties()));
        }
    }

    private Items() {
    }

    private static Item register(String id, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", id), item);
    }
}
