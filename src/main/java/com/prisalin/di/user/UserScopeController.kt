package com.prisalin.di.user

import android.app.Activity
import com.prisalin.domain.model.authorize.User
import dagger.android.DispatchingAndroidInjector

/**
 * Lifecycle contract for the user graph: create it for a user, check readiness, read its injector
 * or component, then clear it.
 */
interface UserScopeController {
    fun createUserScope(user: User?)
    fun isUserScopeInitialized(): Boolean
    fun activityInjector(): DispatchingAndroidInjector<Activity>
    fun userComponent(): UserComponent?
    fun clearUserScope()
}
