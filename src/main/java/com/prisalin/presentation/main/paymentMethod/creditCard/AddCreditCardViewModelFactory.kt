/*
 * Builds AddCreditCardViewModel for ViewModelProvider, passing along the managers, API services
 * and user given to the factory. Any unrelated requested class gets an IllegalArgumentException.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User

class AddCreditCardViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService,
    private val bluefinApiService: BluefinApiService,
    private val featureToggleManager: FeatureToggleManager,
    private val user: User
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of AddCreditCardViewModel, such as ViewModel
        // itself. The unchecked cast still holds then, because the instance is of that type.
        if (modelClass.isAssignableFrom(AddCreditCardViewModel::class.java)) {
            return AddCreditCardViewModel(
                globalConfigManager,
                mcmApiService,
                bluefinApiService,
                featureToggleManager,
                user) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
