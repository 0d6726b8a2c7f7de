/*
 * Builds a DontHaveLoginViewModel for ViewModelProvider, passing the two managers into its
 * constructor.
 */
package com.prisalin.presentation.authorize.signin.other

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager

class DontHaveLoginViewModelFactory(
    private val sessionManager: SessionManager,
    private val globalConfigManager: GlobalConfigManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts supertypes, such as ViewModel itself. In that case the
        // unchecked cast still returns a DontHaveLoginViewModel.
        if (modelClass.isAssignableFrom(DontHaveLoginViewModel::class.java)) {

            return DontHaveLoginViewModel(sessionManager, globalConfigManager) as T
        }

        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
