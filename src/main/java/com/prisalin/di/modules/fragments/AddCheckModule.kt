/*
 * Supplies the add-check screen's view model by building a factory from two API services, the
 * config and feature toggle managers and the current user. The view model is then resolved against
 * the fragment through that factory. Both bindings are fragment scoped, so one graph returns one
 * instance of each.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModel
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AddCheckModule {
    /**
     * The user comes from the graph when the factory is built. With fragment scope, a later change
     * of user is not seen by the same component's factory.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        mcmApiService: McmApiService,
        bluefinApiService: BluefinApiService,
        featureToggleManager: FeatureToggleManager,
        user: User
    ): AddCheckViewModelFactory {
        return AddCheckViewModelFactory(globalConfigManager, mcmApiService, bluefinApiService, featureToggleManager, user)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: AddCheckFragment, viewModelFactory: AddCheckViewModelFactory): AddCheckViewModel {
        // The fragment's ViewModelStore is checked first, so the factory runs only when no view
        // model is stored. The fragment must already be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(AddCheckViewModel::class.java)
    }
}
