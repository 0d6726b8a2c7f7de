/*
 * Supplies PaymentMethodViewModel to ViewModelProvider and passes it the managers, API service and
 * user that the factory was built with, so the view model can take constructor dependencies.
 */
package com.prisalin.presentation.main.paymentMethod

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User

class PaymentMethodViewModelFactory(private val globalConfigManager: GlobalConfigManager,
                                    private val mcmApiService: McmApiService,
                                    private val paymentPlanManager: PaymentPlanManager,
                                    private val featureToggleManager: FeatureToggleManager,
                                    private val user: User
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts ViewModel or any other supertype of
        // PaymentMethodViewModel, so the unchecked cast to T holds for those requests as well.
        if (modelClass.isAssignableFrom(PaymentMethodViewModel::class.java)) {
            return PaymentMethodViewModel(globalConfigManager, mcmApiService, paymentPlanManager, featureToggleManager, user) as T
        }

        // Any class that PaymentMethodViewModel cannot satisfy fails at once instead of returning
        // an instance of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
