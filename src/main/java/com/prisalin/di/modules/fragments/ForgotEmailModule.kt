/*
 * Supplies the forgot-email screen's view model from a factory holding the config manager and the
 * API service. The view model is resolved through the fragment's ViewModelProvider, and both
 * bindings are fragment scoped.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModel
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ForgotEmailModule {

    /**
     * The fragment scope keeps a single factory per component, and the view model binding below
     * reuses it.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        mcmApiService: McmApiService
    ): ForgotEmailViewModelFactory {
        return ForgotEmailViewModelFactory(globalConfigManager, mcmApiService)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ForgotEmailFragment, viewModelFactory: ForgotEmailViewModelFactory): ForgotEmailViewModel {
        // A stored view model survives configuration changes and is returned without calling the
        // factory. The fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(ForgotEmailViewModel::class.java)
    }
}
