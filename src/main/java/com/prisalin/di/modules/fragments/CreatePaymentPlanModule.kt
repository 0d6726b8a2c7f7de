/*
 * Provides the create-payment-plan screen's view model. A fragment-scoped factory is built from
 * the config and payment plan managers, the API service and the user. The view model is then
 * obtained from the fragment's ViewModelProvider using that factory, and the two bindings are
 * cached per scoped component.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModel
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CreatePaymentPlanModule {
    /**
     * Dagger must be able to supply every parameter here, including the user. A missing binding
     * fails at compile time.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        paymentPlanManager: PaymentPlanManager,
        mcmApiService: McmApiService,
        user: User
    ): CreatePaymentPlanViewModelFactory {
        return CreatePaymentPlanViewModelFactory(globalConfigManager, paymentPlanManager, mcmApiService, user)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(
        fragment: CreatePaymentPlanFragment,
        viewModelFactory: CreatePaymentPlanViewModelFactory
    ): CreatePaymentPlanViewModel {
        // An existing view model in the fragment's store wins over a new one. The factory only
        // builds the first one, and the fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(CreatePaymentPlanViewModel::class.java)
    }
}
