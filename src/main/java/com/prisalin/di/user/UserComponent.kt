package com.prisalin.di.user

import com.prisalin.di.modules.UserScopedActivityBindingModule
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.authorize.User
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Sees every binding of its parent plus the User passed to its builder.
 */
@UserScope
@Subcomponent(modules = [
    UserScopedActivityBindingModule::class,
    AndroidSupportInjectionModule::class
])
interface UserComponent {

    //    In this case we need to instruct the component builder how to create an instance of a User using the @BindsInstance
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun user(user: User): Builder

        fun build(): UserComponent
    }

    /**
     * Fills the holder's androidInjector field, since the holder is not built by Dagger.
     */
    fun inject(userComponentHolder: UserComponentHolder)
}
