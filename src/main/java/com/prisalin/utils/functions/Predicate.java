package com.prisalin.utils.functions;

public interface Predicate<T> {

    /**
     * Test the given input value and return a boolean.
     *
     * @param t the value
     * @return the boolean result
     */
    boolean test(T t);

}
