/*
 * Provides WelcomeActivity's view model, with the factory receiving GlobalConfigManager,
 * Check21ApiService and SessionManager from the enclosing graph; unlike AuthorizeModule and
 * MainModule, it includes no fragment binding module.
 */
package com.prisalin.di.modules.activities

import android.arch.lifecycle.ViewModelProviders

import com.prisalin.data.Check21ApiService
import com.prisalin.di.scopes.ActivityScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.welcome.WelcomeActivity
import com.prisalin.presentation.welcome.WelcomeViewModel
import com.prisalin.presentation.welcome.WelcomeViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class WelcomeModule {

    @ActivityScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, check21ApiService: Check21ApiService, sessionManager: SessionManager) =
            WelcomeViewModelFactory(globalConfigManager, check21ApiService, sessionManager)

    /**
     * The factory is used only when the activity's ViewModelStore holds no WelcomeViewModel, so a
     * recreated activity reuses the existing instance.
     */
    @ActivityScope
    @Provides
    fun provideViewModel(activity: WelcomeActivity, viewModelFactory: WelcomeViewModelFactory): WelcomeViewModel =
            ViewModelProviders.of(activity, viewModelFactory).get(WelcomeViewModel::class.java)
}
