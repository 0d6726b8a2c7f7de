/*
 * Application class that builds the Dagger graph lazily, injects itself in onCreate and then
 * restores any saved session. It also supplies the activity injector, trying the application-level
 * injector first and the user-scoped one second. The base URLs for the three API services come
 * from system properties, with built-in defaults.
 */
package com.prisalin

import android.app.Activity
import android.support.multidex.MultiDexApplication

import com.prisalin.di.ApiModule
import com.prisalin.di.AppComponent
import com.prisalin.di.DaggerAppComponent
import com.prisalin.di.user.UserScopeController
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.config.ConfigInterceptor
import com.prisalin.utils.ConnectivityInfoHelper

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

class McmApplication : MultiDexApplication(), HasActivityInjector {

    /**
     * Built on first access, which onCreate triggers through injectDependencies. Each of the three
     * URLs can be overridden by a system property with the matching key.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent
            .builder()
            .application(this)
            .apiModule(ApiModule(System.getProperty("mcm.api.url", "https://payments.example/"), System.getProperty("mcm.bluefin.url", "https://card.payments.example/"), System.getProperty("mcm.check21.url", "https://stage.check21.com/imgproc/api/")))
            .build()
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var userScopeController: UserScopeController

    override fun onCreate() {
        super.onCreate()

        // Must run first, because sessionManager and userScopeController are lateinit and throw if
        // they are read before injection.
        injectDependencies()
        initConnectivityHelper()
        initLeakCanary()
        sessionManager.tryToRestoreSession()
    }

    // Falls back to the user-scoped injector when the application one can't inject the activity
    override fun activityInjector(): AndroidInjector<Activity> {
        // The when has no else branch, so an activity that neither injector accepts is left
        // uninjected without any error.
        return AndroidInjector { activity ->
            when {
                androidInjector.maybeInject(activity) -> androidInjector.inject(activity)
                userScopeController.activityInjector().maybeInject(activity) -> userScopeController.activityInjector().inject(activity)
            }
        }
    }

    private fun injectDependencies() {
        appComponent.inject(this)
    }

    private fun initConnectivityHelper() {
        ConnectivityInfoHelper.initialize(this)
    }

    private fun initLeakCanary() {}

    /**
     * Dagger calls this method during appComponent.inject(this) and passes ConfigHelper, so
     * ViewPump is configured inside injectDependencies.
     */
    @Inject
    fun initViewPump(configHelper: ConfigHelper) {
        ViewPump
            .init(
                ViewPump.builder()
                    .addInterceptor(ConfigInterceptor(configHelper))
                    .build()
            )
    }
}
