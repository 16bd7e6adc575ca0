// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

/**
 * One field of a record type O: how to read it from a record (the getter) and the map codec that writes
 * it. create(...) joins fields into a codec of the whole record.
 */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    /** The field read by the getter and written with the map codec. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    /** A codec of records built by the builder from their fields. */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    /** A map codec of records built by the builder from their fields. */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec;
    }

    /** Where a record's fields are grouped and the constructor applied. */
    public static final class Instance<O> {
        Instance() {
        }

        public <T1, T2, T3> Group3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second,
                RecordCodecBuilder<O, T3> third) {
            return new Group3<>(first, second, third);
        }
    }

    /** Three fields of a record. */
    public static final class Group3<O, T1, T2, T3> {
        private final RecordCodecBuilder<O, T1> first;
        private final RecordCodecBuilder<O, T2> second;
        private final RecordCodecBuilder<O, T3> third;

        Group3(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second, RecordCodecBuilder<O, T3> third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /** The whole record: read the three fields and make the record with the function. */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> make) {
            MapCodec<O> whole = new MapCodec<O>() {
                @Override
                public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                    return first.codec.decode(ops, input).flatMap(a -> second.codec.decode(ops, input)
                            .flatMap(b -> third.codec.decode(ops, input).map(c -> make.apply(a, b, c))));
                }

                @Override
                public <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> output) {
                    return first.codec.encode(first.getter.apply(value), ops, output)
                            .flatMap(m -> second.codec.encode(second.getter.apply(value), ops, m))
                            .flatMap(m -> third.codec.encode(third.getter.apply(value), ops, m));
                }
            };
            return new RecordCodecBuilder<>(Function.identity(), whole);
        }
    }
}
