/*
 * Provides the payment plan document screen's view model: Dagger builds a factory from the global
 * config manager, the disclosure manager and the current user, then the fragment's view model
 * provider uses that factory.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModel
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ViewPaymentPlanDocumentModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(
            globalConfigManager: GlobalConfigManager,
            solDisclosureManager: SOLDisclosureManager,
            user: User
    ): ViewPaymentPlanDocumentViewModelFactory {
        // User must be bound in the graph that includes this module, as UserComponent.Builder does
        // with @BindsInstance.
        return ViewPaymentPlanDocumentViewModelFactory(globalConfigManager, solDisclosureManager, user)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ViewPaymentPlanDocumentFragment, viewModelFactory: ViewPaymentPlanDocumentViewModelFactory): ViewPaymentPlanDocumentViewModel {
        // Injecting the same fragment again returns the existing view model rather than a new one.
        return ViewModelProviders.of(fragment, viewModelFactory).get(ViewPaymentPlanDocumentViewModel::class.java)
    }
}
