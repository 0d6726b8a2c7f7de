/*
 * Supplies AuthorizeActivity's ActivityScope bindings. Because it includes
 * AuthorizeActivityBindingModule, the fragment injectors become children of this activity's
 * subcomponent and share its scoped navigator and holder.
 */
package com.prisalin.di.modules.activities

import com.prisalin.R
import com.prisalin.di.modules.AuthorizeActivityBindingModule
import com.prisalin.di.scopes.ActivityScope
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.authorize.AuthorizeNavigator
import com.prisalin.presentation.common.AppBarKeyboardListenerManager
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.utils.CiceroneHolder

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Cicerone

@Module(includes = [AuthorizeActivityBindingModule::class])
class AuthorizeModule {

    @ActivityScope
    @Provides
    fun provideNavigator(view: AuthorizeActivity) = AuthorizeNavigator(view, R.id.fragmentContainer)

    /**
     * Cicerone<McmRouter> is not provided in this subcomponent, so it comes from an enclosing
     * component; the holder pairs it with the same scoped AuthorizeNavigator instance built above.
     */
    @ActivityScope
    @Provides
    fun provideCiceroneHolder(cicerone: Cicerone<McmRouter>, navigator: AuthorizeNavigator) = CiceroneHolder(cicerone, navigator)

    @ActivityScope
    @Provides
    fun provideKeyboardListenerManager(activity: AuthorizeActivity) = AppBarKeyboardListenerManager(activity)
}
