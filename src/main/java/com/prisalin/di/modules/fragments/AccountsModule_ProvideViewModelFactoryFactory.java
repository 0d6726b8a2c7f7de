/*
 * Supplies an AccountsViewModelFactory built by AccountsModule.provideViewModelFactory from a
 * GlobalConfigManager and an SOLDisclosureManager. get() hands the stored module and providers to
 * provideInstance. provideInstance resolves each provider once and calls
 * proxyProvideViewModelFactory, which invokes the module and refuses a null result. The class
 * implements Factory<AccountsViewModelFactory>, so an instance fits the viewModelFactoryProvider
 * parameter of AccountsModule_ProvideViewModelFactory.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SOLDisclosureManager;
import com.prisalin.presentation.main.accounts.AccountsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsModule_ProvideViewModelFactoryFactory implements Factory<AccountsViewModelFactory> {
  private final AccountsModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<SOLDisclosureManager> solDisclosureManagerProvider;

  /**
   * The arguments are stored without checks; a null provider only shows up as a
   * NullPointerException once get() dereferences it.
   */
  public AccountsModule_ProvideViewModelFactoryFactory(AccountsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.solDisclosureManagerProvider = solDisclosureManagerProvider;
  }

  @Override
  public AccountsViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, solDisclosureManagerProvider);
  }

  public static AccountsViewModelFactory provideInstance(AccountsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider) {
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), solDisclosureManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new, separate instance on every call.
   */
  public static AccountsModule_ProvideViewModelFactoryFactory create(AccountsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider) {
    return new AccountsModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, solDisclosureManagerProvider);
  }

  public static AccountsViewModelFactory proxyProvideViewModelFactory(AccountsModule instance,
      GlobalConfigManager globalConfigManager, SOLDisclosureManager solDisclosureManager) {
    // The module method runs on every resolution, so whether callers share one factory object
    // depends on that method and not on this class.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, solDisclosureManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
