/*
 * Provides the save-account screen's ViewModel. The factory takes the config manager, the User and
 * the API service, and the ViewModel comes from ViewModelProviders for the injected
 * SaveAccountFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModel
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SaveAccountModule {
    /**
     * Here user comes before mcmApiService, matching the factory constructor's positional
     * parameters.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, user: User, mcmApiService: McmApiService): SaveAccountViewModelFactory =
            SaveAccountViewModelFactory(globalConfigManager, user, mcmApiService)

    /**
     * An instance already in the fragment's store takes precedence over the factory.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SaveAccountFragment, viewModelFactory: SaveAccountViewModelFactory): SaveAccountViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(SaveAccountViewModel::class.java)
}
