/*
 * Accepts every throwable and serves as the catch-all at the end of a chain.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

class UnspecifiedExceptionMatcher implements ThrowableMatcher {

    @Override
    public boolean match(@NonNull final Throwable ex) {
        return true;
    }

}
