/*
 * Builds the edit-phone-numbers view model, handing the config manager, session manager and API
 * service held by the factory to each instance it creates.
 */
package com.prisalin.presentation.main.editPhoneNumbers

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager

class EditPhoneNumbersViewModelFactory(
        private val globalConfigManager: GlobalConfigManager,
        private val sessionManager: SessionManager,
        private val apiService: McmApiService
) : ViewModelProvider.Factory {

    /**
     * Passes when the requested class is EditPhoneNumbersViewModel or one of its supertypes, which
     * makes the unchecked cast to T hold; any other class throws.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(EditPhoneNumbersViewModel::class.java))
                EditPhoneNumbersViewModel(globalConfigManager, sessionManager, apiService) as T
            else throw IllegalArgumentException("Unknown ViewModel class")

}
