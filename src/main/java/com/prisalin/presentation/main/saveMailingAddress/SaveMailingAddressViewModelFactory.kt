/*
 * Builds SaveMailingAddressViewModel from the config manager, session manager and API service
 * passed in, and throws IllegalArgumentException when asked for a class this view model cannot be
 * assigned to.
 */
package com.prisalin.presentation.main.saveMailingAddress

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager

class SaveMailingAddressViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val sessionManager: SessionManager,
    private val apiService: McmApiService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SaveMailingAddressViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because the check above ensures T is
        // SaveMailingAddressViewModel or one of its supertypes.
        return SaveMailingAddressViewModel(globalConfigManager, sessionManager, apiService) as T
    }
}
