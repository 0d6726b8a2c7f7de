/*
 * Builds SOLDisclosureManager objects whose one dependency is an McmApiService. get forwards to
 * provideInstance, which reads the provider and calls the constructor. newSOLDisclosureManager
 * builds one from a service supplied by the caller.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SOLDisclosureManager_Factory implements Factory<SOLDisclosureManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public SOLDisclosureManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public SOLDisclosureManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static SOLDisclosureManager provideInstance(
      Provider<McmApiService> mcmApiServiceProvider) {
    // Every call constructs a separate SOLDisclosureManager, because this factory keeps no
    // reference to one.
    return new SOLDisclosureManager(mcmApiServiceProvider.get());
  }

  public static SOLDisclosureManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider) {
    return new SOLDisclosureManager_Factory(mcmApiServiceProvider);
  }

  public static SOLDisclosureManager newSOLDisclosureManager(McmApiService mcmApiService) {
    return new SOLDisclosureManager(mcmApiService);
  }
}
