// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NbtUtils.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

/** Block states to and from NBT: {Name: "ns:block", Properties: {name: "value", ...}}. */
public class NbtUtils {
    private static final ResourceLocation AIR = new ResourceLocation("minecraft", "air");

    /** writeBlockState. */
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        tag.m_128359_("Name", String.valueOf(id == null ? AIR : id));
        Map<Property<?>, Comparable<?>> values = state.getValues();
        if (!values.isEmpty()) {
            CompoundTag properties = new CompoundTag();
            values.forEach((property, value) -> properties.m_128359_(property.getName(), valueName(property, value)));
            tag.m_128365_("Properties", properties);
        }
        return tag;
    }

    /**
     * readBlockState: the block's state with the written property values. An unknown block gives air; an
     * unknown property or value keeps the block's default for it.
     */
    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
        if (!tag.m_128425_("Name", Tag.TAG_STRING)) {
            return air(blocks);
        }
        // A malformed name gives air in this stub; the game builds the id with the
        // ResourceLocation constructor, which throws on it.
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("Name"));
        Optional<Holder.Reference<Block>> holder = id == null ? Optional.empty()
                : blocks.get(ResourceKey.m_135785_(Registries.f_256975_, id));
        if (holder.isEmpty()) {
            return air(blocks);
        }
        Block block = holder.get().m_203334_();
        BlockState state = block.m_49966_();
        if (tag.m_128425_("Properties", Tag.TAG_COMPOUND)) {
            CompoundTag properties = tag.m_128469_("Properties");
            StateDefinition<Block, BlockState> definition = block.m_49965_();
            for (String name : properties.keys()) {
                Property<?> property = definition.m_61081_(name);
                if (property != null) {
                    state = withValue(state, property, properties.m_128461_(name));
                }
            }
        }
        return state;
    }

    private static BlockState air(HolderGetter<Block> blocks) {
        // Air is looked up through the given getter and its absence throws here; the game returns
        // its air block's default state directly.
        return blocks.get(ResourceKey.m_135785_(Registries.f_256975_, AIR))
                .map(h -> h.m_203334_().m_49966_())
                .orElseThrow(() -> new IllegalStateException("No air block registered"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(Property property, Comparable value) {
        return property.getName(value);
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String valueName) {
        Optional<T> value = property.getValue(valueName);
        return value.isPresent() ? state.m_61124_(property, value.get()) : state;
    }
}
