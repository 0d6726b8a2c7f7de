/*
 * Wires the summary screen's view model at fragment scope: Dagger builds a factory from four
 * managers and the user, then ViewModelProviders uses that factory to give the fragment its view
 * model.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.presentation.main.summary.SummaryViewModel
import com.prisalin.presentation.main.summary.SummaryViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SummaryModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(
            globalConfigManager: GlobalConfigManager,
            paymentPlanManager: PaymentPlanManager,
            featureToggleManager: FeatureToggleManager,
            mediaManager: MediaManager,
            user: User
    ): SummaryViewModelFactory {
        // The factory's constructor order differs from this method's parameter order: the payment
        // plan manager comes first, then global config.
        return SummaryViewModelFactory(paymentPlanManager, globalConfigManager, featureToggleManager, mediaManager, user)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SummaryFragment, viewModelFactory: SummaryViewModelFactory): SummaryViewModel {
        // The provider keeps view models per fragment, so one that survived a configuration change
        // is returned rather than rebuilt.
        return ViewModelProviders.of(fragment, viewModelFactory).get(SummaryViewModel::class.java)
    }
}
