/*
 * Acts as an RxJava mapper that wraps a conversion in Optional: a null input gives an empty
 * Optional, and a non-null one is converted by the subclass.
 */
package com.prisalin.utils.functions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class OptionalMapperFunction<T, R> implements io.reactivex.functions.Function<T, Optional<R>> {

    @Override
    public Optional<R> apply(@Nullable final T t) throws Exception {
        return t != null ? Optional.of(createObject(t)) : Optional.empty();
    }

    /**
     * Called only with a non-null input.
     */
    @Nullable
    protected abstract R createObject(@NonNull final T t);

}
