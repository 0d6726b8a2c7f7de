/*
 * Describes a validation failure that carries two strings: the exception message passed to the
 * superclass, and a separate error message returned by getErrorMessage.
 */
package com.prisalin.utils.validator.exceptions;

public class ValidationException extends Exception {

    private final String mErrorMessage;

    public ValidationException(final String errorMessage, final String message) {
        super(message);
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

}
