/*
 * Lets the ViewModel provider build an OffersViewModel with the two managers it needs, since that
 * class has no no-argument constructor.
 */
package com.prisalin.presentation.main.offers

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.OffersManager

class OffersViewModelFactory(
        private val globalConfigManager: GlobalConfigManager,
        private val offersManager: OffersManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any class that OffersViewModel cannot be assigned to is refused, and the unchecked cast
        // below relies on this check.
        if (!modelClass.isAssignableFrom(OffersViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return OffersViewModel(globalConfigManager, offersManager) as T
    }
}
