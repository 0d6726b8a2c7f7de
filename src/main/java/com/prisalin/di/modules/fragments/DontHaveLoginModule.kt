/*
 * Provides the view model for the no-login sign-in screen. It builds a factory from the session
 * and config managers, then resolves the view model against the fragment with it. Both bindings
 * are fragment scoped.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModel
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class DontHaveLoginModule {

    /**
     * Here the session manager comes first, which is the reverse of the other modules. This order
     * matches the factory constructor's positional parameters.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        sessionManager: SessionManager,
        globalConfigManager: GlobalConfigManager
    ): DontHaveLoginViewModelFactory {
        return DontHaveLoginViewModelFactory(sessionManager, globalConfigManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: DontHaveLoginFragment, viewModelFactory: DontHaveLoginViewModelFactory): DontHaveLoginViewModel {
        // The stored view model is reused across configuration changes, and the factory is
        // consulted only when none exists. The fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(DontHaveLoginViewModel::class.java)
    }
}
