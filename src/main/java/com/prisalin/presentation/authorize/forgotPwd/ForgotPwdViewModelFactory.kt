/*
 * Lets a ViewModelProvider build ForgotPwdViewModel from the config manager and API service held
 * by this factory.
 */
package com.prisalin.presentation.authorize.forgotPwd

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager

class ForgotPwdViewModelFactory(private val globalConfigManager: GlobalConfigManager,
                                private val mcmApiService: McmApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches ForgotPwdViewModel or any supertype of it, such as ViewModel. Other classes
        // throw IllegalArgumentException, and the unchecked cast relies on this check.
        if (modelClass.isAssignableFrom(ForgotPwdViewModel::class.java)) {
            return ForgotPwdViewModel(globalConfigManager, mcmApiService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
