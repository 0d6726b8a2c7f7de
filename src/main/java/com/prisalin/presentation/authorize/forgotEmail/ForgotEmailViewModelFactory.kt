/*
 * Lets a ViewModelProvider build ForgotEmailViewModel from the config manager and API service
 * given to this factory.
 */
package com.prisalin.presentation.authorize.forgotEmail

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager

class ForgotEmailViewModelFactory(private val globalConfigManager: GlobalConfigManager,
                                  private val mcmApiService: McmApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True when modelClass is ForgotEmailViewModel or a supertype such as ViewModel. Any other
        // class throws IllegalArgumentException, and the unchecked cast below relies on this
        // check.
        if (modelClass.isAssignableFrom(ForgotEmailViewModel::class.java)) {
            return ForgotEmailViewModel(globalConfigManager, mcmApiService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
