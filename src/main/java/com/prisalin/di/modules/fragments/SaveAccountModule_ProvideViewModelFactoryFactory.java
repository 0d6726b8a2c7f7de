/*
 * Provides the SaveAccountViewModelFactory type that SaveAccountModule_ProvideViewModelFactory
 * reads through its viewModelFactoryProvider. SaveAccountModule's provideViewModelFactory builds
 * it from a GlobalConfigManager, a User and an McmApiService. get hands the module and three
 * providers to provideInstance, which resolves each one and passes the values to
 * proxyProvideViewModelFactory for the module call and a null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveAccountModule_ProvideViewModelFactoryFactory implements Factory<SaveAccountViewModelFactory> {
  private final SaveAccountModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  /**
   * Resolved on each get call, so the User passed to the module is whatever the provider returns
   * at that time.
   */
  private final Provider<User> userProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  public SaveAccountModule_ProvideViewModelFactoryFactory(SaveAccountModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider, Provider<User> userProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.userProvider = userProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public SaveAccountViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, userProvider, mcmApiServiceProvider);
  }

  public static SaveAccountViewModelFactory provideInstance(SaveAccountModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider, Provider<User> userProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    // The providers are asked in argument order: config manager, then user, then API service. An
    // exception in one stops the rest.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), userProvider.get(), mcmApiServiceProvider.get());
  }

  /**
   * Wraps the constructor only; no dependency is resolved here.
   */
  public static SaveAccountModule_ProvideViewModelFactoryFactory create(SaveAccountModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider, Provider<User> userProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    return new SaveAccountModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, userProvider, mcmApiServiceProvider);
  }

  public static SaveAccountViewModelFactory proxyProvideViewModelFactory(SaveAccountModule instance,
      GlobalConfigManager globalConfigManager, User user, McmApiService mcmApiService) {
    // A null from the module method raises NullPointerException with this message instead of
    // returning null to the caller.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, user, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
