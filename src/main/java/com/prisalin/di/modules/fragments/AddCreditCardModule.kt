/*
 * Wires the add-credit-card screen in two stages. A fragment-scoped factory takes the config and
 * feature toggle managers, both API services and the user. The fragment then resolves its view
 * model through that factory. The factory's arguments mirror the add-check module's arguments one
 * for one.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModel
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AddCreditCardModule {
    /**
     * The arguments are passed to the constructor by position, in the order written. Reordering
     * them would break the call only if the types no longer line up.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        mcmApiService: McmApiService,
        bluefinApiService: BluefinApiService,
        featureToggleManager: FeatureToggleManager,
        user: User
    ): AddCreditCardViewModelFactory {
        return AddCreditCardViewModelFactory(globalConfigManager, mcmApiService, bluefinApiService, featureToggleManager, user)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: AddCreditCardFragment, viewModelFactory: AddCreditCardViewModelFactory): AddCreditCardViewModel {
        // This reuses the view model stored for this fragment across configuration changes. The
        // factory is called only on the first lookup, and the fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(AddCreditCardViewModel::class.java)
    }
}
