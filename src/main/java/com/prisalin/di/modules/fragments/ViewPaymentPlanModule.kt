/*
 * Binds the payment plan viewing screen's view model: a factory takes the global config, payment
 * plan and feature toggle managers, and ViewModelProviders ties the resulting view model to the
 * fragment. Unlike the summary module, no user is needed here.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModel
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ViewPaymentPlanModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager,
                                paymentPlanManager: PaymentPlanManager,
                                featureToggleManager: FeatureToggleManager): ViewPaymentPlanViewModelFactory {
        // Arguments follow the factory's constructor order, with global config first.
        return ViewPaymentPlanViewModelFactory(globalConfigManager, paymentPlanManager, featureToggleManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ViewPaymentPlanFragment, viewModelFactory: ViewPaymentPlanViewModelFactory): ViewPaymentPlanViewModel {
        // Fragment scope gives one provided instance per fragment component.
        return ViewModelProviders.of(fragment, viewModelFactory).get(ViewPaymentPlanViewModel::class.java)
    }
}
