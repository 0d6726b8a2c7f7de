/*
 * Builds SummaryViewModel for ViewModelProvider from the five dependencies passed to this factory.
 * Any other requested class throws IllegalArgumentException.
 */
package com.prisalin.presentation.main.summary

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User

class SummaryViewModelFactory(private val paymentPlanManager: PaymentPlanManager,
                              private val globalConfigManager: GlobalConfigManager,
                              private val featureToggleManager: FeatureToggleManager,
                              private val mediaManager: MediaManager,
                              private val user: User
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True when modelClass is SummaryViewModel or one of its supertypes, such as ViewModel, so
        // the cast to T below holds.
        if (modelClass.isAssignableFrom(SummaryViewModel::class.java)) {
            // Arguments follow SummaryViewModel's parameter order, with globalConfigManager first,
            // not this factory's constructor order.
            return SummaryViewModel(globalConfigManager, paymentPlanManager, featureToggleManager,mediaManager,user) as T
        } else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
