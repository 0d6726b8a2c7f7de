package com.prisalin.presentation.common.widget.recyclerview.adapter.progress

/**
 * The progress widget display state.
 */
enum class ProgressState {
    /**
     * The loading state.
     */
    LOADING,
    /**
     * The error state.
     */
    ERROR,
    /**
     * The hidden state; no progress item is shown.
     */
    HIDDEN
}
