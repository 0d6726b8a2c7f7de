/*
 * Supplies MainActivity's ActivityScope bindings and, through MainActivityBindingModule, parents
 * the fragment injectors for its screens. MainNavigator and CiceroneHolder are wired the same way
 * as in AuthorizeModule, each created once per injected activity.
 */
package com.prisalin.di.modules.activities

import android.arch.lifecycle.ViewModelProviders

import com.prisalin.R
import com.prisalin.di.modules.MainActivityBindingModule
import com.prisalin.di.scopes.ActivityScope
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.common.AppBarKeyboardListenerManager
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.MainNavigator
import com.prisalin.presentation.main.MainViewModel
import com.prisalin.presentation.main.MainViewModelFactory
import com.prisalin.utils.CiceroneHolder

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Cicerone

@Module(includes = [MainActivityBindingModule::class])
class MainModule {

    @ActivityScope
    @Provides
    fun provideNavigator(view: MainActivity) = MainNavigator(view, R.id.fragmentContainer)

    @ActivityScope
    @Provides
    fun provideCiceroneHolder(cicerone: Cicerone<McmRouter>, navigator: MainNavigator) = CiceroneHolder(cicerone, navigator)

    /**
     * The factory is scoped to the activity and receives SessionManager from an enclosing graph,
     * since no module in this subcomponent provides it.
     */
    @ActivityScope
    @Provides
    fun provideViewModelFactory(sessionManager: SessionManager) = MainViewModelFactory(sessionManager)

    /**
     * ViewModelProviders looks up the ViewModel in the activity's ViewModelStore and calls the
     * factory only when none exists, so after a rotation the rebuilt subcomponent gets the same
     * MainViewModel instance back.
     */
    @ActivityScope
    @Provides
    fun provideViewModel(activity: MainActivity, viewModelFactory: MainViewModelFactory): MainViewModel =
            ViewModelProviders.of(activity, viewModelFactory).get(MainViewModel::class.java)

    @ActivityScope
    @Provides
    fun provideKeyboardListenerManager(activity: MainActivity) = AppBarKeyboardListenerManager(activity)
}
