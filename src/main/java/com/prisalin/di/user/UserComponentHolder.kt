/*
 * Owns the per-user Dagger subcomponent: createUserScope builds it from the given user and injects
 * the activity injector back into this holder, and clearUserScope drops both so a later create
 * starts fresh.
 */
package com.prisalin.di.user

import android.app.Activity
import com.prisalin.domain.model.authorize.User
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class UserComponentHolder(private val userComponentBuilder: UserComponent.Builder) : UserScopeController {

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Activity>? = null

    private var userComponent: UserComponent? = null

    /**
     * A null user throws a NullPointerException at the !! before anything is built.
     */
    override fun createUserScope(user: User?) {
        userComponent = userComponentBuilder
                .user(user!!)
                .build()
                .also { it.inject(this) }
    }

    override fun isUserScopeInitialized(): Boolean {
        return userComponent != null && androidInjector != null
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        // Throws if called before createUserScope or after clearUserScope.
        return androidInjector!!
    }

    override fun userComponent(): UserComponent? {
        return userComponent
    }

    override fun clearUserScope() {
        androidInjector = null
        userComponent = null
    }
}
