/*
 * Builds ViewPaymentPlanViewModel for a ViewModelProvider and passes it the three managers this
 * factory was created with.
 */
package com.prisalin.presentation.main.paymentPlan.view

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager

class ViewPaymentPlanViewModelFactory(
        private val globalConfigManager: GlobalConfigManager,
        private val paymentPlanManager: PaymentPlanManager,
        private val featureToggleManager: FeatureToggleManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of ViewPaymentPlanViewModel. The unchecked
        // cast relies on this check, and any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ViewPaymentPlanViewModel::class.java)) {
            return ViewPaymentPlanViewModel(globalConfigManager, paymentPlanManager, featureToggleManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
