/*
 * Does the same as BaseViewModelMainFragment on top of the view-pager base. The injected view
 * model receives saved state after the base class has handled its own, and the checks skip it when
 * injection has not yet run.
 */
package com.prisalin.presentation.main

import android.os.Bundle

import com.prisalin.presentation.common.BaseViewModel

import javax.inject.Inject

abstract class BaseViewModelViewPagerMainFragment<T : BaseViewModel> : BaseViewPagerMainFragment() {

    @Inject lateinit var viewModel: T
        /**
         * Subclasses may replace the view model; outside code can only read it.
         */
        protected set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (::viewModel.isInitialized) viewModel.restoreStateIfNeeded(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::viewModel.isInitialized) viewModel.onSaveInstanceState(outState)
    }

}
