/*
 * Builds AppConfigManager objects from two providers, one for GlobalConfigManager and one for
 * McmApiService. get delegates to the static provideInstance, which asks each provider for a value
 * and passes both to the constructor. create wraps the providers in a factory, and
 * newAppConfigManager builds a manager straight from values that are already available.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigManager_Factory implements Factory<AppConfigManager> {
  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  public AppConfigManager_Factory(
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public AppConfigManager get() {
    return provideInstance(globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static AppConfigManager provideInstance(
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    // Arguments are evaluated left to right, so the GlobalConfigManager provider is asked before
    // the API service provider. A new AppConfigManager is returned on each call, since this
    // factory caches nothing.
    return new AppConfigManager(globalConfigManagerProvider.get(), mcmApiServiceProvider.get());
  }

  public static AppConfigManager_Factory create(
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    return new AppConfigManager_Factory(globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static AppConfigManager newAppConfigManager(GlobalConfigManager globalConfigManager,
      McmApiService mcmApiService) {
    return new AppConfigManager(globalConfigManager, mcmApiService);
  }
}
