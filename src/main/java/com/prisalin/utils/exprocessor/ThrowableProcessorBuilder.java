/*
 * Collects matcher and listener pairs into one processor, and attach returns the builder so calls
 * can be chained.
 */
package com.prisalin.utils.exprocessor;

interface ThrowableProcessorBuilder {

    ThrowableProcessorBuilder attach(ThrowableMatcher matcher, MatchListener listener);

    ThrowableProcessor build();
}
