/*
 * Provides ready-made processors built from matcher chains. One unpacks a CompositeException and
 * hands each inner throwable to the processor at the same position, and the other routes network
 * failures to one of three listeners.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;

import io.reactivex.exceptions.CompositeException;

import retrofit2.HttpException;

public final class ThrowableProcessors {

    private ThrowableProcessors() {
        throw new AssertionError("No instances.");
    }

    @NonNull
    public static ThrowableProcessor createCompositeTp(final ThrowableProcessor... tps) {

        // Only a CompositeException matches, so any other throwable falls off this one-node chain
        // and raises IllegalStateException.
        return new BaseThrowableProcessorBuilder().attach(
                ThrowableMatcherCollections.COMPOSITE_MATCHER,
                ex -> onCompositeExceptionMatch(ex, tps))
                .build();
    }

    private static void onCompositeExceptionMatch(final Throwable exception, final ThrowableProcessor[] processors) {
        // The inner throwable at index i goes to processors[i], so the array needs at least as
        // many entries as there are inner exceptions.
        int i = 0;
        for (Throwable ex : ((CompositeException) exception).getExceptions()) {
            final ThrowableProcessor t = processors[i++];
            // StubException entries and null processors are skipped, but the index still advances,
            // which keeps positions aligned.
            if (!ThrowableMatcherCollections.STUB_MATCHER.match(ex)) {
                if (t != null) {
                    t.process(ex);
                }
            }
        }
    }

    @NonNull
    public static ThrowableProcessor createNetTp(
            @NonNull final MatchListener<HttpException> httpExceptionMatchListener,
            @NonNull final MatchListener snrMatchListener,
            @NonNull final MatchListener unspecifiedListener) {

        // Order matters: connection-level failures are checked first, then HTTP errors, then the
        // match-all fallback, so every throwable reaches exactly one listener.
        return new BaseThrowableProcessorBuilder()
                .attach(ThrowableMatcherCollections.SNR_MATCHER, snrMatchListener)
                .attach(ThrowableMatcherCollections.HTTP_MATCHER, httpExceptionMatchListener)
                .attach(ThrowableMatcherCollections.UNSPECIFIED_MATCHER, unspecifiedListener)
                .build();

    }


}
