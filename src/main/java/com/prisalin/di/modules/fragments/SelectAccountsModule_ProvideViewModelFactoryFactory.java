/*
 * Produces the SelectAccountsViewModelFactory type that
 * SelectAccountsModule_ProvideViewModelFactory takes through its viewModelFactoryProvider.
 * SelectAccountsModule's provideViewModelFactory builds it from a GlobalConfigManager and a User.
 * get passes the module and both providers to provideInstance, which resolves them and calls
 * proxyProvideViewModelFactory for the module call and a null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAccountsModule_ProvideViewModelFactoryFactory implements Factory<SelectAccountsViewModelFactory> {
  private final SelectAccountsModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  /**
   * Resolved on each get call, so every factory built here gets the User the provider returns at
   * that time.
   */
  private final Provider<User> userProvider;

  public SelectAccountsModule_ProvideViewModelFactoryFactory(SelectAccountsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider, Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SelectAccountsViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, userProvider);
  }

  public static SelectAccountsViewModelFactory provideInstance(SelectAccountsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider, Provider<User> userProvider) {
    // The config manager provider is asked first and the user provider second, matching argument
    // order.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), userProvider.get());
  }

  /**
   * Only constructs the instance; neither provider is asked here.
   */
  public static SelectAccountsModule_ProvideViewModelFactoryFactory create(
      SelectAccountsModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<User> userProvider) {
    return new SelectAccountsModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, userProvider);
  }

  public static SelectAccountsViewModelFactory proxyProvideViewModelFactory(
      SelectAccountsModule instance, GlobalConfigManager globalConfigManager, User user) {
    // Throws NullPointerException with this message if the module returns null. Otherwise the
    // module's factory is returned as is.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
