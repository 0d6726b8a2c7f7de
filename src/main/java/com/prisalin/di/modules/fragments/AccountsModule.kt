/*
 * Gives Dagger the accounts screen's view model in two steps. First it builds a factory from the
 * global config and disclosure managers. Then it asks the fragment's ViewModelProvider for the
 * view model and passes that factory along.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.ChildFragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.accounts.AccountsViewModel
import com.prisalin.presentation.main.accounts.AccountsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AccountsModule {

    /**
     * The child fragment scope means each component of that scope keeps one factory. Any component
     * that installs this module must carry the same scope.
     */
    @ChildFragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        solDisclosureManager: SOLDisclosureManager
    ): AccountsViewModelFactory {
        return AccountsViewModelFactory(globalConfigManager, solDisclosureManager)
    }

    @ChildFragmentScope
    @Provides
    fun provideViewModel(fragment: AccountsFragment, viewModelFactory: AccountsViewModelFactory): AccountsViewModel {
        // This returns the view model already kept for this fragment if there is one, so it
        // survives configuration changes. The factory is used only on the first request. The
        // fragment must be attached when this runs.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(AccountsViewModel::class.java)
    }
}
