// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NbtOps.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/** The NBT format for codecs: maps are compounds, lists are list tags. */
public class NbtOps implements DynamicOps<Tag> {
    /** INSTANCE. */
    public static final NbtOps f_128958_ = new NbtOps();

    protected NbtOps() {
    }

    @Override
    public Tag createString(String value) {
        return new StringTag(value);
    }

    @Override
    public Tag createNumeric(Number value) {
        // Integer and Short both become an int tag here, and each other width keeps its own tag,
        // whereas the game's createNumeric makes a double tag from any number.
        if (value instanceof Integer || value instanceof Short) {
            return new IntTag(value.intValue());
        }
        if (value instanceof Byte b) {
            return new ByteTag(b);
        }
        if (value instanceof Long l) {
            return new LongTag(l);
        }
        if (value instanceof Float f) {
            return FloatTag.m_128566_(f);
        }
        return new DoubleTag(value.doubleValue());
    }

    @Override
    public Tag createBoolean(boolean value) {
        return new ByteTag((byte) (value ? 1 : 0));
    }

    @Override
    public Tag createMap(Map<String, Tag> entries) {
        CompoundTag compound = new CompoundTag();
        entries.forEach(compound::m_128365_);
        return compound;
    }

    @Override
    public Tag createList(List<Tag> elements) {
        ListTag list = new ListTag();
        list.addAll(elements);
        return list;
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error("Not a string: " + input);
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.number()) : DataResult.error("Not a number: " + input);
    }

    @Override
    public DataResult<Map<String, Tag>> getMapValues(Tag input) {
        if (!(input instanceof CompoundTag compound)) {
            return DataResult.error("Not a map: " + input);
        }
        Map<String, Tag> entries = new LinkedHashMap<>();
        for (String key : compound.keys()) {
            entries.put(key, compound.getTag(key));
        }
        return DataResult.success(entries);
    }

    @Override
    public DataResult<List<Tag>> getListValues(Tag input) {
        // Only a list tag is accepted here; the game also reads the elements of byte, int and long
        // array tags.
        return input instanceof ListTag list ? DataResult.success(new ArrayList<>(list)) : DataResult.error("Not a list: " + input);
    }

    @Override
    public String toString() {
        return "NBT";
    }
}
