/*
 * Provides the account-selection screen's ViewModel from a factory that holds only the config
 * manager and the User, looked up for the injected SelectAccountsFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModel
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SelectAccountsModule {
    /**
     * Needs a User binding in the graph; Dagger reports a missing binding at compile time.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, user: User): SelectAccountsViewModelFactory =
            SelectAccountsViewModelFactory(globalConfigManager, user)

    /**
     * Returns the instance kept in the fragment's ViewModel store and creates one through the
     * factory only if it is absent.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SelectAccountsFragment, viewModelFactory: SelectAccountsViewModelFactory): SelectAccountsViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(SelectAccountsViewModel::class.java)
}
