/*
 * Registers injectors for AccountsFragment, PaymentsFragment and ProfileFragment under
 * ChildFragmentScope. This scope is distinct from FragmentScope so that these subcomponents can
 * nest beneath a FragmentScope parent, since Dagger rejects a subcomponent that reuses an
 * ancestor's scope.
 */
package com.prisalin.di.modules

import com.prisalin.di.modules.fragments.AccountsModule
import com.prisalin.di.modules.fragments.PaymentsModule
import com.prisalin.di.modules.fragments.ProfileModule
import com.prisalin.di.scopes.ChildFragmentScope
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.payments.PaymentsFragment
import com.prisalin.presentation.main.profile.ProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MainFragmentBindingModule {

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [AccountsModule::class])
    fun contributeAccountsFragment() : AccountsFragment

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [PaymentsModule::class])
    fun contributePaymentsFragment() : PaymentsFragment

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    fun contributeProfileFragment() : ProfileFragment
}
