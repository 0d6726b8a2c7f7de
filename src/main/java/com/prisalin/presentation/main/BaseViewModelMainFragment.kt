/*
 * Adds an injected view model to BaseMainFragment and forwards state restore and save to it after
 * the base class handles the navigation position. The checks skip the view model when injection
 * has not yet run.
 */
package com.prisalin.presentation.main

import android.os.Bundle

import com.prisalin.presentation.common.BaseViewModel

import javax.inject.Inject

abstract class BaseViewModelMainFragment<T : BaseViewModel> : BaseMainFragment() {

    @Inject lateinit var viewModel: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (::viewModel.isInitialized) viewModel.restoreStateIfNeeded(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::viewModel.isInitialized) viewModel.onSaveInstanceState(outState)
    }

}
