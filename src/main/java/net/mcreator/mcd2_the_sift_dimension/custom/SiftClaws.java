/*
 * Registers the mod's claws, the claws' left-hand twin, artifacts, talismans, a spawn egg and the
 * soul charge item in one deferred item register, and lists some of them in vanilla creative tabs.
 * Each item is built by its supplier only when the item registry fires, so the block and entity
 * objects it refers to are looked up at that point rather than at class load. The claws are an
 * iron-tier sword whose hit handler clears the target's hurt cooldown after the normal hit. The
 * tab handler only appends items, and SiftCreativeOrder later moves them beside vanilla anchors on
 * the same event.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribed on the mod bus because the creative tab contents event is posted there, and
 * buildTabContents is found through this annotation.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftClaws {

    /**
     * Every item in this class is an entry of this one register. A RegistryObject's get() works
     * only after the register has been attached to the mod bus and the item registry event has
     * run.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mcd2_the_sift_dimension");

    /**
     * These are the real claws, and their speed and on-hit behaviour come from SculkerClawsItem
     * below.
     */
    public static final RegistryObject<Item> SCULKER_CLAWS = ITEMS.register(
            "sculker_claws",
            () -> new SculkerClawsItem(
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );
    
    public static final RegistryObject<Item> RESONATOR = ITEMS.register(
        "resonator",
        () -> new SiftArtifacts.ResonatorItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);
    
    public static final RegistryObject<Item> SIFT_EMBLEM = ITEMS.register(
        "sift_emblem",
        () -> new SiftArtifacts.EmblemItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)
        )
);

public static final RegistryObject<Item> ICHOR_DIVER_TALISMAN = ITEMS.register(
        "ichor_diver_talisman",
        () -> new SiftArtifacts.IchorDiverItem(
                new Item.Properties()
                        .m_41487_(1)
                        .m_41497_(Rarity.EPIC)
        )
);

/**
 * The entity registry object itself is passed rather than its value, so the fish type need not
 * exist when this supplier runs. The two ints are packed RGB colours.
 */
public static final RegistryObject<Item> ICHOR_SLIME_FISH_SPAWN_EGG = ITEMS.register(
    "ichor_slime_fish_spawn_egg",
    () -> new ForgeSpawnEggItem(
            SiftFish.ICHOR_SLIME_FISH,
            0x3A105A,  // base color
            0xE69CFF,  // spot color
            new Item.Properties()
    )
);

/**
 * The registry name soul_charge differs from the field name, and the tab rules in
 * SiftCreativeOrder use soul_charge. SOUL_BLOCK.get() runs inside the supplier, which relies on
 * Forge registering blocks before items.
 */
public static final RegistryObject<Item> SOUL_BLOCK_ITEM = ITEMS.register(
    "soul_charge",
    () -> new SiftSymphonies.SoulBlockItem(
        Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get(),
            new Item.Properties()
                .m_41503_(10)
                .m_41497_(Rarity.RARE)
    )
);

/**
 * The five talismans from here down share PlainTalismanItem and differ only in registry name.
 */
public static final RegistryObject<Item> SOUL_TALISMAN = ITEMS.register(
        "soul_talisman",
        () -> new SiftArtifacts.PlainTalismanItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);

public static final RegistryObject<Item> SIGHT_TALISMAN = ITEMS.register(
        "sight_talisman",
        () -> new SiftArtifacts.PlainTalismanItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);

public static final RegistryObject<Item> TIDE_TALISMAN = ITEMS.register(
        "tide_talisman",
        () -> new SiftArtifacts.PlainTalismanItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);

public static final RegistryObject<Item> GARDENER_TALISMAN = ITEMS.register(
        "gardener_talisman",
        () -> new SiftArtifacts.PlainTalismanItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);

public static final RegistryObject<Item> FEATHERFALL_TALISMAN = ITEMS.register(
        "featherfall_talisman",
        () -> new SiftArtifacts.PlainTalismanItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
        )
);
    
    /**
     * This is the twin that SiftClawsDual keeps in the other hand while the real claws are held.
     * It is added to no creative tab here.
     */
    public static final RegistryObject<Item> SCULKER_CLAWS_LEFT = ITEMS.register(
        "sculker_claws_left",
        () -> new SculkerClawsItem(
                new Item.Properties().m_41497_(Rarity.RARE)
        )
);
    



    // =========================
    // CUSTOM SWORD CLASS
    // =========================
    public static class SculkerClawsItem extends SwordItem {

        /**
         * Both numbers are modifiers applied on top of the tier and the player's base attributes,
         * not final stats. The large speed value leaves almost no cooldown between swings.
         */
        public SculkerClawsItem(Item.Properties properties) {
            super(
                    Tiers.IRON,
                    -1,     // attack damage
                    16.0F,   // attack speed
                    properties
            );
        }

        @Override
        public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

            // The normal sword hit handling runs first and its result is returned unchanged, so
            // only the target's counter is altered afterwards.
            boolean result = super.m_7579_(stack, target, attacker);

            // reset the target's invulnerability frames on every hit
            target.f_19802_ = 0;

            return result;
        }
    }
    /**
     * Appends items at the end of three tabs. SiftCreativeOrder, subscribed at lowest priority,
     * later moves them, for example sculker_claws after netherite_sword.
     */
    @SubscribeEvent
    public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(SCULKER_CLAWS.get());
            event.m_246326_(RESONATOR.get());
            event.m_246326_(SOUL_BLOCK_ITEM.get());

        }
        
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(ICHOR_SLIME_FISH_SPAWN_EGG.get());

        }
        
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(SIFT_EMBLEM.get());
            event.m_246326_(ICHOR_DIVER_TALISMAN.get());
            event.m_246326_(SOUL_TALISMAN.get());
            event.m_246326_(SIGHT_TALISMAN.get());
            event.m_246326_(TIDE_TALISMAN.get());
            event.m_246326_(GARDENER_TALISMAN.get());
            event.m_246326_(FEATHERFALL_TALISMAN.get());

            }
    
    }
}
