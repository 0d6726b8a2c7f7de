/*
 * Wires the offers screen into Dagger: a factory holding the config and offers managers, and a
 * ViewModel obtained through that factory for the injected OffersFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.OffersManager
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.offers.OffersViewModel
import com.prisalin.presentation.main.offers.OffersViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class OffersModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, offersManager: OffersManager): OffersViewModelFactory =
        OffersViewModelFactory(globalConfigManager,offersManager)

    /**
     * ViewModelProviders returns the instance already held in the fragment's ViewModel store when
     * there is one, so the factory runs only on first creation and the ViewModel survives
     * configuration changes.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: OffersFragment, viewModelFactory: OffersViewModelFactory): OffersViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(OffersViewModel::class.java)
}
