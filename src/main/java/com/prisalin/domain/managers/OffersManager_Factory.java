/*
 * Builds OffersManager objects that need only an McmApiService. get passes the stored provider to
 * provideInstance, which reads it and calls the constructor. newOffersManager accepts a ready
 * service instead of a provider.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersManager_Factory implements Factory<OffersManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public OffersManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public OffersManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static OffersManager provideInstance(Provider<McmApiService> mcmApiServiceProvider) {
    // The service is fetched at call time rather than when the factory is created, so each call
    // sees the provider's current value.
    return new OffersManager(mcmApiServiceProvider.get());
  }

  public static OffersManager_Factory create(Provider<McmApiService> mcmApiServiceProvider) {
    return new OffersManager_Factory(mcmApiServiceProvider);
  }

  public static OffersManager newOffersManager(McmApiService mcmApiService) {
    return new OffersManager(mcmApiService);
  }
}
