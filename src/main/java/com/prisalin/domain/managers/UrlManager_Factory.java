/*
 * Creates UrlManager objects that depend on a PreferencesManager. get calls provideInstance, which
 * reads the provider and passes the result to the constructor. newUrlManager takes a
 * PreferencesManager directly.
 */
package com.prisalin.domain.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlManager_Factory implements Factory<UrlManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public UrlManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UrlManager get() {
    return provideInstance(preferencesManagerProvider);
  }

  public static UrlManager provideInstance(
      Provider<PreferencesManager> preferencesManagerProvider) {
    // A new UrlManager is built on each call. Whether instances share a PreferencesManager depends
    // on the provider.
    return new UrlManager(preferencesManagerProvider.get());
  }

  public static UrlManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UrlManager_Factory(preferencesManagerProvider);
  }

  public static UrlManager newUrlManager(PreferencesManager preferencesManager) {
    return new UrlManager(preferencesManager);
  }
}
