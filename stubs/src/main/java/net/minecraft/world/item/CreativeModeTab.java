// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CreativeModeTab.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A creative inventory tab: its title, its icon and the generator that lists its items. The host's
 * loader builds a tab's contents by running the generator and then posting
 * BuildCreativeModeTabContentsEvent for the tab's key.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    protected CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    /** A builder for a new tab (Forge's entry point). */
    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /** Runs the tab's own generator into output (the host's loader calls this before the event). */
    public void generateDisplayItems(ItemDisplayParameters parameters, Output output) {
        if (displayItemsGenerator != null) {
            displayItemsGenerator.accept(parameters, output);
        }
    }

    /** Where a tab entry is shown. */
    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY;
    }

    /** Receives the entries of a tab. */
    public interface Output {
        /** Adds one stack with the given visibility. */
        void accept(ItemStack stack, TabVisibility visibility);

        /** accept: adds one of the item, shown in the tab and in search. */
        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /** Lists a tab's items into an output. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /** What the contents are built for: whether the viewer may see operator-only items. */
    public static class ItemDisplayParameters {
        private final boolean hasPermissions;

        public ItemDisplayParameters(boolean hasPermissions) {
            this.hasPermissions = hasPermissions;
        }

        public boolean hasPermissions() {
            return hasPermissions;
        }
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator;

        /** title. */
        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        /** icon. */
        public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        /** displayItems. */
        public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        /** build. */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
