/*
 * Builds AccountsViewModel with its two managers for ViewModelProvider; any other requested class
 * throws IllegalArgumentException.
 */
package com.prisalin.presentation.main.accounts

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager

class AccountsViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val solDisclosureManager: SOLDisclosureManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of AccountsViewModel, and the unchecked cast
        // holds in those cases too.
        if (modelClass.isAssignableFrom(AccountsViewModel::class.java))
            return AccountsViewModel(globalConfigManager, solDisclosureManager) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
