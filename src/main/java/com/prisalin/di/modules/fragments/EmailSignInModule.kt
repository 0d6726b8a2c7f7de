/*
 * Provides the email sign-in view model. A factory is built from the session and config managers,
 * then passed to the fragment's ViewModelProvider. The fragment scope caches both the factory and
 * the view model for the component's lifetime.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModel
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class EmailSignInModule {

    /**
     * The session manager is passed first to match the factory constructor's parameter order.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        sessionManager: SessionManager,
        globalConfigManager: GlobalConfigManager
    ): EmailSignInViewModelFactory {
        return EmailSignInViewModelFactory(sessionManager, globalConfigManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: EmailSignInFragment, viewModelFactory: EmailSignInViewModelFactory): EmailSignInViewModel {
        // This returns the view model already held for the fragment if there is one. Otherwise it
        // creates one with the factory. The fragment must be attached when this runs.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(EmailSignInViewModel::class.java)
    }
}
