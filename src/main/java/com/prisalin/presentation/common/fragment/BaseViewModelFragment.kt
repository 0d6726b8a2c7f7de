package com.prisalin.presentation.common.fragment

import android.os.Bundle
import com.prisalin.presentation.common.BaseViewModel
import javax.inject.Inject

/**
 * Adds an injected view model to BaseFragment and forwards saved-state restore and save calls to
 * it.
 */
abstract class BaseViewModelFragment<T : BaseViewModel> : BaseFragment() {

    @Inject
    lateinit var viewModel: T
        protected set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection can be skipped through dontInjectAutomatically, so viewModel may never be set;
        // both calls are guarded by this check.
        if (::viewModel.isInitialized) {
            viewModel.restoreStateIfNeeded(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (::viewModel.isInitialized) {
            viewModel.onSaveInstanceState(outState)
        }
    }
}
