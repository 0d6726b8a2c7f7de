/*
 * Holds shared, stateless matcher instances that the factories use to assemble processor chains.
 */
package com.prisalin.utils.exprocessor;

import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

final class ThrowableMatcherCollections {

    private ThrowableMatcherCollections() {
        throw new AssertionError("No instances.");
    }

    /**
     * Matches socket timeouts, refused connections and unresolved host names, including their
     * subclasses.
     */
    static final ThrowableMatcher SNR_MATCHER = new GroupThrowableMatcher(SocketTimeoutException.class,
            ConnectException.class, UnknownHostException.class);

    static final ThrowableMatcher HTTP_MATCHER = new SimpleMatcher<>(HttpException.class);

    /**
     * Accepts every throwable, so it only makes sense as the last node of a chain.
     */
    static final ThrowableMatcher UNSPECIFIED_MATCHER = new UnspecifiedExceptionMatcher();

    /**
     * Picks out StubException placeholders inside a CompositeException so that they can be
     * skipped.
     */
    static final ThrowableMatcher STUB_MATCHER = new SimpleMatcher<>(StubException.class);

    static final ThrowableMatcher COMPOSITE_MATCHER = new SimpleMatcher<>(CompositeException.class);

}
