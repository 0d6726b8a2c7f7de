/*
 * Creates GlobalConfigManager objects in two steps: construct the manager with an McmApiService,
 * then set its sessionManager field through SingleObjectCacheManager_MembersInjector. get and
 * provideInstance perform both steps. newGlobalConfigManager performs only the constructor step,
 * so its result has no session manager until a members injector runs on it.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConfigManager_Factory implements Factory<GlobalConfigManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GlobalConfigManager_Factory(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GlobalConfigManager get() {
    return provideInstance(mcmApiServiceProvider, sessionManagerProvider);
  }

  public static GlobalConfigManager provideInstance(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    GlobalConfigManager instance = new GlobalConfigManager(mcmApiServiceProvider.get());
    // The field is assigned after construction, so the constructor cannot use the session manager.
    // GlobalConfigManager is passed where a SingleObjectCacheManager is expected, which is why the
    // helper of that supertype sets the field.
    SingleObjectCacheManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static GlobalConfigManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GlobalConfigManager_Factory(mcmApiServiceProvider, sessionManagerProvider);
  }

  public static GlobalConfigManager newGlobalConfigManager(McmApiService mcmApiService) {
    return new GlobalConfigManager(mcmApiService);
  }
}
