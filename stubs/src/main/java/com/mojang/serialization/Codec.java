// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Codec.
package com.mojang.serialization;

/** Writes values of A to any data format and reads them back. */
public interface Codec<A> {
    /** encodeStart: the value written in the ops' format. */
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    /** parse: the value read from data in the ops' format. */
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    /**
     * parse: the value read from a dynamic. Takes any Dynamic (also a raw one, as the mod's
     * TwistedWardenEntity passes) and still returns a DataResult of A.
     */
    default DataResult<A> parse(Dynamic<?> input) {
        return parseDynamic(this, input);
    }

    private static <A, T> DataResult<A> parseDynamic(Codec<A> codec, Dynamic<T> input) {
        return codec.parse(input.getOps(), input.getValue());
    }

    /** fieldOf: this codec as the one named field of a map. */
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this);
    }
}
