/*
 * Supplies an AccountsViewModel on demand by resolving an AccountsFragment and an
 * AccountsViewModelFactory and handing both to AccountsModule.provideViewModel. get() passes the
 * stored module and providers to the static provideInstance. provideInstance resolves the two
 * dependencies and forwards them to proxyProvideViewModel, which makes the module call and rejects
 * a null result. The class keeps no built view model, so each get() call runs the module method
 * again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.accounts.AccountsFragment;
import com.prisalin.presentation.main.accounts.AccountsViewModel;
import com.prisalin.presentation.main.accounts.AccountsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsModule_ProvideViewModelFactory implements Factory<AccountsViewModel> {
  private final AccountsModule module;

  private final Provider<AccountsFragment> fragmentProvider;

  private final Provider<AccountsViewModelFactory> viewModelFactoryProvider;

  public AccountsModule_ProvideViewModelFactory(AccountsModule module,
      Provider<AccountsFragment> fragmentProvider,
      Provider<AccountsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AccountsViewModel provideInstance(AccountsModule module,
      Provider<AccountsFragment> fragmentProvider,
      Provider<AccountsViewModelFactory> viewModelFactoryProvider) {
    // The fragment is resolved before the factory, because Java evaluates arguments left to right;
    // if either provider throws, the module method is never reached.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static AccountsModule_ProvideViewModelFactory create(AccountsModule module,
      Provider<AccountsFragment> fragmentProvider,
      Provider<AccountsViewModelFactory> viewModelFactoryProvider) {
    return new AccountsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AccountsViewModel proxyProvideViewModel(AccountsModule instance,
      AccountsFragment fragment, AccountsViewModelFactory viewModelFactory) {
    // A null result from provideViewModel raises a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
