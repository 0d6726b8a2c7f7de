/*
 * Builds SolDisclosureViewModel with the given config manager for the view model provider.
 */
package com.prisalin.presentation.main.solDisclosure

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager

class SolDisclosureViewModelFactory(private val globalConfigManager: GlobalConfigManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes such as ViewModel itself; any unrelated class
        // throws.
        if (modelClass.isAssignableFrom(SolDisclosureViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SolDisclosureViewModel(globalConfigManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
