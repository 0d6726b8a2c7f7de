/*
 * Binds the payments screen: a factory combining the config, payment plan and payment history
 * managers with the User, and the PaymentsViewModel drawn from the injected PaymentsFragment's
 * store.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.ChildFragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentHistoryManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.payments.PaymentsFragment
import com.prisalin.presentation.main.payments.PaymentsViewModel
import com.prisalin.presentation.main.payments.PaymentsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PaymentsModule {

    /**
     * Under ChildFragmentScope, Dagger keeps one factory per component instance carrying that
     * scope instead of building a new one on each injection.
     */
    @ChildFragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, paymentPlanManager: PaymentPlanManager, paymentHistoryManager: PaymentHistoryManager, user: User): PaymentsViewModelFactory =
            PaymentsViewModelFactory(globalConfigManager, paymentPlanManager, paymentHistoryManager, user)

    /**
     * Depends on the factory binding above, so Dagger resolves that one first.
     */
    @ChildFragmentScope
    @Provides
    fun provideViewModel(fragment: PaymentsFragment, viewModelFactory: PaymentsViewModelFactory): PaymentsViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(PaymentsViewModel::class.java)
}
