/*
 * Holds fixed integer error codes for common kinds of failure, and the class cannot be
 * instantiated.
 */
package com.prisalin.utils.exprocessor;

public final class CommonErrorCode {

    public static final int UNSPECIFIED_REASON_ERROR = 10001;

    public static final int SERVER_IS_NOT_RESPONDING = 10002;

    public static final int NO_SUCH_ELEMENT = 10003;

    private CommonErrorCode() {
        // Throws even when the constructor is reached by reflection.
        throw new AssertionError("No instances.");
    }
}
