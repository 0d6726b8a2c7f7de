package com.prisalin.utils.functions;

import android.support.annotation.Nullable;

/**
 * A value that may be absent, for Rx streams, which cannot carry null. Unlike java.util.Optional,
 * of accepts null (giving an empty Optional) and get returns null when empty.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    @Nullable
    private final T value;

    private Optional(@Nullable final T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(@Nullable final T value) {
        return value != null ? new Optional<>(value) : Optional.<T>empty();
    }

    public T get() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
