/*
 * Matches a throwable whose runtime class is the given class or a subclass of it, so a matcher for
 * HttpException also accepts its subclasses.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

class SimpleMatcher<T extends Throwable> implements ThrowableMatcher {

    private final Class<T> mClass;

    SimpleMatcher(@NonNull final Class<T> aClass) {
        mClass = aClass;
    }

    @Override
    public boolean match(@NonNull final Throwable ex) {
        return mClass.isAssignableFrom(ex.getClass());
    }

}
