// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.Objects;

import it.unimi.dsi.fastutil.Hash;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod bus once per creative tab while its contents are built, after the tab's own
 * items; listeners add, remove and move the tab's entries. Stacks count as the same entry when
 * item and tag match (adding one again keeps its place).
 */
public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    /** Compares tab entries by item and tag, ignoring the count. */
    public static final Hash.Strategy<ItemStack> ITEM_AND_TAG = new Hash.Strategy<>() {
        @Override
        public int hashCode(ItemStack stack) {
            return stack == null ? 0 : Objects.hash(stack.m_41720_(), stack.m_41783_());
        }

        @Override
        public boolean equals(ItemStack a, ItemStack b) {
            if (a == null || b == null) {
                return a == b;
            }
            return a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
        }
    };

    private final ResourceKey<CreativeModeTab> tabKey;
    private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey,
            MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() {
        return entries;
    }

    /** Adds the stack at the end of the tab. */
    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        entries.put(stack, visibility);
    }
}
