/*
 * Builds SaveAccountViewModel for ViewModelProvider, passing on the config manager, user and API
 * service this factory was given. A requested class that SaveAccountViewModel can be assigned to
 * gets a new instance; any other class throws IllegalArgumentException.
 */
package com.prisalin.presentation.main.saveAccount

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User

class SaveAccountViewModelFactory(
        private val globalConfigManager: GlobalConfigManager,
        private val user: User,
        private val mcmApiService: McmApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SaveAccountViewModel::class.java)) {
            // The cast holds because the assignability check above passed.
            @Suppress("UNCHECKED_CAST")
            return SaveAccountViewModel(globalConfigManager, user, mcmApiService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
