/*
 * Supplies the single progress row of a list: it counts one item unless the state is HIDDEN,
 * inflates the row, and on bind keeps the row's MultiStateView so later state changes restyle it.
 * Setting that view and setting the state both run setupProgressView, which maps LOADING and ERROR
 * to view states and drops the kept view on HIDDEN.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter.progress

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter

/**
 * [BaseRvDelegateAdapter] default Progress delegate implementation.
 */
class ProgressDelegateAdapter(initialState: ProgressState) : BaseRvDelegateAdapter<ProgressDelegateAdapter.ProgressViewHolder>() {

    private var progressView: MultiStateView? = null
        set(value) {
            field = value
            // The lambda reads the listener at click time, so a listener set after binding still
            // applies.
            field?.setOnActionButtonClickListener { onErrorActionButtonClickListener?.invoke() }
            setupProgressView(progressState)
        }

    var onErrorActionButtonClickListener: OnErrorActionButtonClickListener? = null

    var progressState = initialState
        set(value) {
            field = value
            setupProgressView(field)
        }

    private fun setupProgressView(value: ProgressState) {
        progressView?.apply {
            when (value) {
                // view state 0: loading
                ProgressState.LOADING -> setViewState(0)
                // view state 1: error
                ProgressState.ERROR -> setViewState(1)
                // Clearing the view reruns this method through the setter, which then finds no
                // view and stops.
                ProgressState.HIDDEN -> progressView = null
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): ProgressViewHolder {
        val view = inflate(R.layout.lt_list_progress, viewGroup)
        return ProgressDelegateAdapter.ProgressViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        progressView = holder.itemView as MultiStateView
    }

    override fun getItemCount(): Int {
        return if (progressState == ProgressState.HIDDEN) 0 else 1
    }

    class ProgressViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)
}
