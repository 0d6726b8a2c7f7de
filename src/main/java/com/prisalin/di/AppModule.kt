/*
 * Supplies singleton Android and navigation objects: the application as Context, a private
 * SharedPreferences file, one Cicerone with its McmRouter, and a UserScopeController built around
 * the user subcomponent builder.
 */
package com.prisalin.di

import android.content.Context
import android.content.SharedPreferences
import com.prisalin.McmApplication
import com.prisalin.di.modules.ActivityBindingModule
import com.prisalin.di.user.UserComponent
import com.prisalin.di.user.UserComponentHolder
import com.prisalin.di.user.UserScopeController
import com.prisalin.presentation.common.cicerone.McmRouter
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Cicerone
import javax.inject.Singleton

@Module(includes = [ActivityBindingModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: McmApplication): Context = application

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(APP_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<McmRouter> = Cicerone.create(McmRouter())

    /**
     * The router comes from the same singleton Cicerone, so every injected McmRouter sends
     * commands to that Cicerone's navigator holder.
     */
    @Provides
    @Singleton
    fun provideRouter(cicerone: Cicerone<McmRouter>): McmRouter = cicerone.router

    /**
     * UserComponent.Builder is available here because AppComponent exposes it as a subcomponent
     * builder.
     */
    @Provides
    @Singleton
    fun provideUserScopeController(builder: UserComponent.Builder): UserScopeController =
        UserComponentHolder(builder)

    companion object {
        private const val APP_SHARED_PREFERENCES = "app_shared_prefs"
    }
}
