/*
 * Binds the save-mailing-address screen: a fragment-scoped factory built from the config and
 * session managers and the API service, and a ViewModel fetched through it for the injected
 * SaveMailingAddressFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModel
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SaveMailingAddressModule {

    /**
     * Scoped, so Dagger caches this factory for the lifetime of the component carrying
     * FragmentScope.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, sessionManager: SessionManager, mcmApiService: McmApiService): SaveMailingAddressViewModelFactory =
            SaveMailingAddressViewModelFactory(globalConfigManager,sessionManager,mcmApiService)

    /**
     * The factory is used only if the fragment's store holds no SaveMailingAddressViewModel yet.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SaveMailingAddressFragment, viewModelFactory: SaveMailingAddressViewModelFactory): SaveMailingAddressViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(SaveMailingAddressViewModel::class.java)
}
