/*
 * Builds EmailSignInViewModel from the SessionManager and GlobalConfigManager this factory
 * receives through its javax.inject constructor.
 */
package com.prisalin.presentation.authorize.signin.email

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager

import javax.inject.Inject

class EmailSignInViewModelFactory @Inject constructor(
        private val sessionManager: SessionManager,
        private val globalConfigManager: GlobalConfigManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for EmailSignInViewModel or a supertype such as ViewModel. Any other class throws
        // IllegalArgumentException, and the unchecked cast depends on this check.
        if (modelClass.isAssignableFrom(EmailSignInViewModel::class.java)) {
            return EmailSignInViewModel(sessionManager, globalConfigManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
