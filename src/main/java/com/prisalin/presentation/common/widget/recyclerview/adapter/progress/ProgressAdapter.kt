package com.prisalin.presentation.common.widget.recyclerview.adapter.progress

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter

/**
 * [BaseRvAdapter] default Progress implementation.
 */
abstract class ProgressAdapter(initialState: ProgressState = ProgressState.HIDDEN) : BaseRvAdapter<RecyclerView.ViewHolder>() {

    private val progressAdapter = ProgressDelegateAdapter(initialState)

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onBindVH(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun itemViewType(position: Int): Int
    abstract fun itemCount(): Int

    /**
     * Setup an error state button click listener.
     */
    fun setOnErrorActionButtonClickListener(listener: OnErrorActionButtonClickListener) {
        progressAdapter.onErrorActionButtonClickListener = listener
    }

    /**
     * @see ProgressState
     */
    var progressState = initialState
        set(value) {
            // Compared against the delegate's state, not the backing field, because the delegate
            // is what decides whether the progress row exists.
            if (progressAdapter.progressState == value) return
            // Read while the old state is set, as the position may depend on it.
            val previousProgressPosition = getProgressPosition()
            field = value

            // The delegate still holds the previous state here, so the checks below see whether
            // the row was absent. It is updated last, at the end of this setter.
            when (field) {
                ProgressState.LOADING -> {
                    // A LOADING/ERROR switch inserts nothing; the delegate restyles the already
                    // bound view instead.
                    if (progressAdapter.progressState == ProgressState.HIDDEN) {
                        notifyItemInserted(getProgressPosition())
                    }
                }
                ProgressState.ERROR -> {
                    if (progressAdapter.progressState == ProgressState.HIDDEN) {
                        notifyItemInserted(getProgressPosition())
                    }
                }
                ProgressState.HIDDEN -> {
                    // The row existed in the previous state, so its removal is always notified at
                    // the position it had there.
                    notifyItemRemoved(previousProgressPosition)
                }
            }

            progressAdapter.progressState = value
        }

    /**
     * @see ProgressAdapter.getProgressPosition
     *
     * @return the progress item offset.
     */
    protected fun getProgressOffset(): Int {
        // Subclasses add this to translate data positions when the progress row sits before them.
        return if (!isProgressHidden()) 1 else 0
    }

    protected val progressOffset: Int @JvmName("progressOffset") get() = getProgressOffset()

    /**
     * @see ProgressState.LOADING
     *
     * @return true if the current progress state is LOADING otherwise false.
     */
    protected fun isProgressLoading(): Boolean {
        return progressState == ProgressState.LOADING
    }

    /**
     * @see ProgressState.ERROR
     *
     * @return true if the current progress state is ERROR otherwise false.
     */
    protected fun isProgressError(): Boolean {
        return progressState == ProgressState.ERROR
    }

    /**
     * @see ProgressState.HIDDEN
     *
     * @return true if the current progress state is HIDDEN otherwise false.
     */
    protected fun isProgressHidden(): Boolean {
        return progressState == ProgressState.HIDDEN
    }

    /**
     * The progress position is the last item of the adapter by default.
     * This method can be overwritten to change the position of the Progress.
     *
     * @return the Progress's position of this adapter.
     */
    open fun getProgressPosition(): Int {
        // For example, with 5 data items the progress row is at position 5, right after the last
        // item.
        return itemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The position check wins over itemViewType, so subclass view types must never equal
        // PROGRESS_ITEM_VIEW_TYPE.
        if (position == getProgressPosition()) return PROGRESS_ITEM_VIEW_TYPE
        return itemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == PROGRESS_ITEM_VIEW_TYPE) {
            return progressAdapter.onCreateViewHolder(parent)
        }
        return onCreateVH(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch by holder class rather than position, so a moved progress row still binds
        // correctly.
        if (holder is ProgressDelegateAdapter.ProgressViewHolder) {
            progressAdapter.onBindViewHolder(holder)
        } else {
            onBindVH(holder, position)
        }
    }

    /**
     * For example, 5 data items plus a visible progress row gives 6.
     */
    override fun getItemCount(): Int = progressAdapter.getItemCount() + itemCount()

    companion object {
        /**
         * The ViewType used to identify a [ProgressAdapter]'s progress item.
         */
        const val PROGRESS_ITEM_VIEW_TYPE = -1
    }
}
