/*
 * Supplies MediaManager instances built around an McmApiService. get calls provideInstance, which
 * reads the provider and constructs the manager. newMediaManager builds one from a service the
 * caller passes in.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManager_Factory implements Factory<MediaManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public MediaManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public MediaManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static MediaManager provideInstance(Provider<McmApiService> mcmApiServiceProvider) {
    // There is no caching, so two get calls give two distinct MediaManager objects.
    return new MediaManager(mcmApiServiceProvider.get());
  }

  public static MediaManager_Factory create(Provider<McmApiService> mcmApiServiceProvider) {
    return new MediaManager_Factory(mcmApiServiceProvider);
  }

  public static MediaManager newMediaManager(McmApiService mcmApiService) {
    return new MediaManager(mcmApiService);
  }
}
