/*
 * Provides the payment-method screen's ViewModel to Dagger. The factory collects five
 * dependencies, among them the User and the API service. provideViewModel hands that factory to
 * ViewModelProviders for the injected PaymentMethodFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModel
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PaymentMethodModule {

    /**
     * Arguments reach the factory constructor by position, so their order has to stay
     * globalConfigManager, mcmApiService, paymentPlanManager, featureToggleManager, user.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, mcmApiService: McmApiService,
                                paymentPlanManager: PaymentPlanManager, featureToggleManager: FeatureToggleManager, user: User): PaymentMethodViewModelFactory =
            PaymentMethodViewModelFactory(globalConfigManager,mcmApiService,paymentPlanManager,featureToggleManager,user)

    /**
     * The fragment must be attached to an activity when this runs, because ViewModelProviders.of
     * throws for a detached fragment.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: PaymentMethodFragment, viewModelFactory: PaymentMethodViewModelFactory): PaymentMethodViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(PaymentMethodViewModel::class.java)
}
