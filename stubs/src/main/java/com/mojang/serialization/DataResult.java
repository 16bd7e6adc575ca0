// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/** The outcome of encoding or decoding: a value, or an error message (possibly with a partial value). */
public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    /** Host: an error that still carries a partial value. */
    public static <R> DataResult<R> error(String message, R partial) {
        return new DataResult<>(partial, message);
    }

    /** The value when there was no error. */
    public Optional<R> result() {
        return error == null ? Optional.ofNullable(value) : Optional.empty();
    }

    /** The error message, if any. */
    public Optional<String> error() {
        return Optional.ofNullable(error);
    }

    /** The value, or the partial value of an error after handing its message to the consumer. */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error != null) {
            onError.accept(error);
        }
        return Optional.ofNullable(value);
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
        return new DataResult<>(value == null ? null : function.apply(value), error);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) {
        if (error != null || value == null) {
            return new DataResult<>(null, error == null ? "No value" : error);
        }
        return function.apply(value);
    }

    @Override
    public String toString() {
        return error == null ? "DataResult.success[" + value + "]" : "DataResult.error[" + error + "]";
    }
}
