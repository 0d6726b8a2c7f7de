/*
 * Holds the dependencies of AddCheckViewModel and passes them in when the ViewModelProvider asks
 * for that class. This lets the view model take constructor arguments.
 */
package com.prisalin.presentation.main.paymentMethod.check

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User

class AddCheckViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService,
    private val bluefinApiService: BluefinApiService,
    private val featureToggleManager: FeatureToggleManager,
    private val user: User
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The isAssignableFrom check also accepts a request for a supertype of AddCheckViewModel,
        // and the unchecked cast returns the new instance as T.
        if (modelClass.isAssignableFrom(AddCheckViewModel::class.java)) {
            return AddCheckViewModel(
                globalConfigManager,
                mcmApiService, bluefinApiService,
                featureToggleManager,
                user
            ) as T
        }
        // Any class that the check does not accept fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
