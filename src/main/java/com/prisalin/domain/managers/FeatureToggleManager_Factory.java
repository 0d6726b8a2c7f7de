/*
 * Produces FeatureToggleManager objects whose one dependency is an McmApiService. get and
 * provideInstance take the service from the provider at call time and construct the manager.
 * newFeatureToggleManager does the same from a service passed in directly.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureToggleManager_Factory implements Factory<FeatureToggleManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public FeatureToggleManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public FeatureToggleManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static FeatureToggleManager provideInstance(
      Provider<McmApiService> mcmApiServiceProvider) {
    // The provider is read on every call, so each FeatureToggleManager receives whatever service
    // the provider returns at that moment.
    return new FeatureToggleManager(mcmApiServiceProvider.get());
  }

  public static FeatureToggleManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider) {
    return new FeatureToggleManager_Factory(mcmApiServiceProvider);
  }

  public static FeatureToggleManager newFeatureToggleManager(McmApiService mcmApiService) {
    return new FeatureToggleManager(mcmApiService);
  }
}
