/*
 * Builds the payment-plan creation view model for the Android lifecycle ViewModelProvider, passing
 * it the four dependencies given to this factory's constructor so the view model can be created
 * with arguments.
 */
package com.prisalin.presentation.main.paymentPlan.create

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User

class CreatePaymentPlanViewModelFactory(private val globalConfigManager: GlobalConfigManager,
                                        private val paymentPlanManager: PaymentPlanManager,
                                        private val mcmApiService: McmApiService,
                                        private val user: User) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of CreatePaymentPlanViewModel,
        // so the cast to T holds whenever the return is reached.
        if (modelClass.isAssignableFrom(CreatePaymentPlanViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreatePaymentPlanViewModel(
                    globalConfigManager,
                    paymentPlanManager,
                    mcmApiService,
                    user) as T
        }
        // Any other requested class fails here instead of yielding an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
