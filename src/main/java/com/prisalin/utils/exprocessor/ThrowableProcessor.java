package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

/**
 * The purpose of this interface is to create map type for exceptions so after all we can get the reason of
 * exception and process it without headache.
 * <p> The very basic template is class that implements this interface processes given exception.
 */
public interface ThrowableProcessor {
    /**
     * The chain implementation here throws IllegalStateException for an unmatched throwable.
     */
    void process(@NonNull Throwable ex);
}
