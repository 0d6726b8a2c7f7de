/*
 * Decides whether a chain node handles a given throwable.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

interface ThrowableMatcher {
    boolean match(@NonNull Throwable ex);
}
