package com.prisalin.utils.functions;

public interface Consumer<T> {

    /**
     * Consume the given value.
     *
     * @param t the value
     */
    void accept(T t);
}
