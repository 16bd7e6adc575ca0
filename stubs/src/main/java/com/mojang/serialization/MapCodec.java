// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MapCodec.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Writes a value as entries of a map (one or more named fields) and reads it back from them. */
public abstract class MapCodec<A> {

    /** Reads the value from the map's entries. */
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    /** Writes the value's entries into the map. */
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> output);

    /** The field of a record that this codec reads and writes, read from the record by the getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** This as a codec of a whole value: a map of its entries. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<A>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return self.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap);
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(map -> self.decode(ops, map));
            }
        };
    }

    /** A map codec of one named field written with the codec. */
    public static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<A>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null ? DataResult.error("No key " + name) : codec.parse(ops, value);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> output) {
                return codec.encodeStart(ops, input).map(value -> {
                    output.put(name, value);
                    return output;
                });
            }
        };
    }
}
