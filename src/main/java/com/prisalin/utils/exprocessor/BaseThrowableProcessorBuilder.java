/*
 * Builds a chain of MatcherNode objects in attach order and returns its head as the processor, so
 * matchers attached earlier are tried first.
 */
package com.prisalin.utils.exprocessor;

import android.support.annotation.Nullable;

class BaseThrowableProcessorBuilder implements ThrowableProcessorBuilder {

    @Nullable
    private MatcherNode mStartNode;
    @Nullable
    private MatcherNode mCurrentNode;

    @Override
    public ThrowableProcessorBuilder attach(final ThrowableMatcher matcher, final MatchListener listener) {
        // The first attach creates the head and keeps it as the start, and later attaches link
        // onto the current tail.
        if (mCurrentNode == null) {
            mCurrentNode = mStartNode = new MatcherNode(matcher, listener);
        } else {
            mCurrentNode = mCurrentNode.nextNode(matcher, listener);
        }
        return this;
    }

    @Override
    public ThrowableProcessor build() {
        // Returns null if attach was never called.
        return mStartNode;
    }

}
