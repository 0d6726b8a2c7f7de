/*
 * Makes DisclosureManager instances that depend only on an McmApiService. get forwards to
 * provideInstance, which pulls a service from the stored provider and constructs a new manager.
 * newDisclosureManager skips the provider when the caller already holds a service.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclosureManager_Factory implements Factory<DisclosureManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public DisclosureManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public DisclosureManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static DisclosureManager provideInstance(Provider<McmApiService> mcmApiServiceProvider) {
    // Each call yields a separate DisclosureManager, because this factory keeps no instance of its
    // own.
    return new DisclosureManager(mcmApiServiceProvider.get());
  }

  public static DisclosureManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider) {
    return new DisclosureManager_Factory(mcmApiServiceProvider);
  }

  public static DisclosureManager newDisclosureManager(McmApiService mcmApiService) {
    return new DisclosureManager(mcmApiService);
  }
}
