package com.prisalin.utils.functions;

public interface Action {

    /**
     * Runs the action.
     */
    void run();

}
