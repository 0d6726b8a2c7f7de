package com.prisalin.utils.exprocessor;

/**
 * This exception should be used with CompositeException.
 */
public class StubException extends Exception {
}
