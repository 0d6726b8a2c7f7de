package com.prisalin.presentation.welcome

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.Check21ApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager

/**
 * The Check21 service is part of the module's wiring; the welcome screen itself makes no Check21
 * call.
 */
class WelcomeViewModelFactory(
        private val globalConfigManager: GlobalConfigManager,
        check21ApiService: Check21ApiService,
        private val sessionManager: SessionManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            return WelcomeViewModel(globalConfigManager, sessionManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
