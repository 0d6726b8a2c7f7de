/*
 * Builds PaymentsViewModel instances for ViewModelProvider, passing along the three managers and
 * the user given to the factory.
 */
package com.prisalin.presentation.main.payments

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentHistoryManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User

class PaymentsViewModelFactory(private val globalConfigManager: GlobalConfigManager,
                               private val paymentPlanManager: PaymentPlanManager,
                               private val paymentHistoryManager: PaymentHistoryManager,
                               private val user: User)
    : ViewModelProvider.Factory
{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts PaymentsViewModel or any class it can be assigned to; any other class throws.
        if (!modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast is unchecked, but it holds because of the assignability check above.
        return PaymentsViewModel(globalConfigManager, paymentPlanManager, paymentHistoryManager, user) as T
    }
}
