/*
 * Matches a throwable whose runtime class is any of the given classes or a subclass of one of
 * them.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

class GroupThrowableMatcher implements ThrowableMatcher {

    private Class<?>[] mClasses;

    GroupThrowableMatcher(final Class<?>... classes) {
        mClasses = classes;
    }

    @Override
    public boolean match(@NonNull final Throwable ex) {
        // Stops at the first hit, and an empty class array never matches.
        for (Class<?> aClass : mClasses) {
            if (aClass.isAssignableFrom(ex.getClass())) {
                return true;
            }
        }

        return false;
    }

}
