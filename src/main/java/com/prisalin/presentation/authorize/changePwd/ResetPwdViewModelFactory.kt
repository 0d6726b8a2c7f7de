/*
 * Builds ResetPwdViewModel instances for ViewModelProvider from the config manager and API service
 * it holds.
 */
package com.prisalin.presentation.authorize.changePwd

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager

class ResetPwdViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also accepts any supertype of ResetPwdViewModel, since the new instance is assignable to
        // it.
        if (modelClass.isAssignableFrom(ResetPwdViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ResetPwdViewModel(globalConfigManager, mcmApiService) as T
        }
        // Any unrelated class request fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
