/*
 * Declares the application-wide singleton Dagger graph. It is built from AppModule, ApiModule and
 * the Android injection modules, injects McmApplication, and hands out builders for the
 * user-scoped subcomponent.
 */
package com.prisalin.di

import com.prisalin.McmApplication
import com.prisalin.di.modules.ActivityBindingModule
import com.prisalin.di.user.UserComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        AppModule::class,
        ApiModule::class
    ]
)
interface AppComponent {

    fun inject(mcmApplication: McmApplication)

    fun userComponentBuilder(): UserComponent.Builder

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        @BindsInstance
        fun application(app: McmApplication): Builder

        /**
         * Needed because ApiModule has constructor arguments; Dagger's generated build() fails if
         * this is not called.
         */
        fun apiModule(module: ApiModule): Builder
    }
}
