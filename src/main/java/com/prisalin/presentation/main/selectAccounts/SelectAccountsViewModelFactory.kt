/*
 * Creates SelectAccountsViewModel for the given user and config manager, and throws
 * IllegalArgumentException for any requested class this view model cannot be assigned to.
 */
package com.prisalin.presentation.main.selectAccounts

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User

class SelectAccountsViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val user: User
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SelectAccountsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast holds because the check guarantees T is SelectAccountsViewModel or one of its
        // supertypes.
        return SelectAccountsViewModel(globalConfigManager, user) as T
    }
}
