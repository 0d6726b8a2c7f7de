/*
 * Callback run with the throwable that a chain node's matcher accepted.
 */
package com.prisalin.utils.exprocessor;

public interface MatchListener<T extends Throwable> {
    void onMatch(T ex);
}
