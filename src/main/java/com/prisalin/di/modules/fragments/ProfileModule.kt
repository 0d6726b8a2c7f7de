/*
 * Wires the profile screen into Dagger. The factory carries the config, preferences and session
 * managers plus the API service, and provideViewModel uses it to obtain the ProfileViewModel for
 * the injected ProfileFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.ChildFragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.main.profile.ProfileFragment
import com.prisalin.presentation.main.profile.ProfileViewModel
import com.prisalin.presentation.main.profile.ProfileViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    /**
     * ChildFragmentScope makes this a single shared factory within its scoped component.
     */
    @ChildFragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, preferencesManager: PreferencesManager,
                                sessionManager: SessionManager, apiService: McmApiService): ProfileViewModelFactory =
            ProfileViewModelFactory(globalConfigManager, preferencesManager, sessionManager, apiService)

    /**
     * The ViewModel lives in the fragment's store, so lookups after the fragment is recreated
     * yield the same instance.
     */
    @ChildFragmentScope
    @Provides
    fun provideViewModel(fragment: ProfileFragment, viewModelFactory: ProfileViewModelFactory): ProfileViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(ProfileViewModel::class.java)
}
