/*
 * Declares Dagger Android injectors for WelcomeActivity and AuthorizeActivity; each gets its own
 * ActivityScope subcomponent holding the listed module's bindings, so scoped objects exist once
 * per injected activity.
 */
package com.prisalin.di.modules

import com.prisalin.di.modules.activities.AuthorizeModule
import com.prisalin.di.modules.activities.WelcomeModule
import com.prisalin.di.scopes.ActivityScope
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.welcome.WelcomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [WelcomeModule::class])
    fun contributeWelcomeActivity() : WelcomeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AuthorizeModule::class])
    fun contributeAuthorizeActivity() : AuthorizeActivity
}
