/*
 * Forms one link in a chain where each node tests the throwable with its matcher and then either
 * passes it to its own listener or forwards it to the next node.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class MatcherNode implements ThrowableProcessor {

    /**
     * Listener that ignores the throwable, for matches that need no handling.
     */
    static final MatchListener DO_NOTHING = exception -> {
    };

    @Nullable
    private MatcherNode mNextNode;

    @NonNull
    private final ThrowableMatcher mMatcher;

    @NonNull
    private final MatchListener mListener;

    MatcherNode(@NonNull final ThrowableMatcher matcher, @NonNull final MatchListener listener) {
        mMatcher = matcher;
        mListener = listener;
    }

    @Override
    public void process(@NonNull final Throwable ex) {
        // Only the first matching node's listener runs, and nodes after it are not consulted.
        if (mMatcher.match(ex)) {
            mListener.onMatch(ex);
        } else if (mNextNode != null) {
            mNextNode.process(ex);
        } else {
            // Reaching the tail with no match throws, so a chain ending in a match-all matcher
            // never gets here.
            throw new IllegalStateException("Unsupported throwable: " + ex);
        }
    }

    @NonNull
    MatcherNode nextNode(final ThrowableMatcher matcher, final MatchListener listener) {
        // Replaces any existing next node, which drops the rest of the old chain.
        mNextNode = new MatcherNode(matcher, listener);
        return mNextNode;
    }

}
