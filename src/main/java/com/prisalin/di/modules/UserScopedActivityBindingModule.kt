/*
 * Registers the MainActivity injector, whose ActivityScope subcomponent installs
 * activities.MainModule and, through it, MainActivityBindingModule's fragment injectors.
 */
package com.prisalin.di.modules

import com.prisalin.di.modules.activities.MainModule
import com.prisalin.di.scopes.ActivityScope
import com.prisalin.presentation.main.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface UserScopedActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [MainModule::class])
    fun contributeMainActivity() : MainActivity
}
