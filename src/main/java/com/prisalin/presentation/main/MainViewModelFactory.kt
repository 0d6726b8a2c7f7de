/*
 * Creates MainViewModel with the given SessionManager when a ViewModelProvider asks for it.
 */
package com.prisalin.presentation.main

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.SessionManager

class MainViewModelFactory(private val sessionManager: SessionManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Rejects any class that MainViewModel cannot be assigned to, so the unchecked cast below
        // fits the requested type.
        if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return MainViewModel(sessionManager) as T
    }
}
