/*
 * Creates a SelectAccountsViewModel by passing SelectAccountsModule's provideViewModel the
 * SelectAccountsFragment and SelectAccountsViewModelFactory that its two providers return. get
 * hands the stored module and providers to provideInstance. That method resolves both and calls
 * proxyProvideViewModel to make the module call and null-check the result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModel;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAccountsModule_ProvideViewModelFactory implements Factory<SelectAccountsViewModel> {
  private final SelectAccountsModule module;

  /**
   * Asked again on every get call, so the module always receives what this provider returns at
   * that moment.
   */
  private final Provider<SelectAccountsFragment> fragmentProvider;

  private final Provider<SelectAccountsViewModelFactory> viewModelFactoryProvider;

  public SelectAccountsModule_ProvideViewModelFactory(SelectAccountsModule module,
      Provider<SelectAccountsFragment> fragmentProvider,
      Provider<SelectAccountsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call runs the whole chain once: two provider lookups, one module call and one null check.
   */
  @Override
  public SelectAccountsViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SelectAccountsViewModel provideInstance(SelectAccountsModule module,
      Provider<SelectAccountsFragment> fragmentProvider,
      Provider<SelectAccountsViewModelFactory> viewModelFactoryProvider) {
    // The fragment is resolved before the view model factory, following argument order.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Wraps the constructor without resolving either provider.
   */
  public static SelectAccountsModule_ProvideViewModelFactory create(SelectAccountsModule module,
      Provider<SelectAccountsFragment> fragmentProvider,
      Provider<SelectAccountsViewModelFactory> viewModelFactoryProvider) {
    return new SelectAccountsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SelectAccountsViewModel proxyProvideViewModel(SelectAccountsModule instance,
      SelectAccountsFragment fragment, SelectAccountsViewModelFactory viewModelFactory) {
    // A null from provideViewModel triggers NullPointerException with this message. Callers
    // holding both arguments already can call this method directly.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
