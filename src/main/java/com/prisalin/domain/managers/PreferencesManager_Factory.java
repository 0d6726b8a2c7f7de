/*
 * Supplies PreferencesManager instances backed by Android SharedPreferences. get calls
 * provideInstance, which reads a SharedPreferences from the provider and passes it to the
 * constructor. newPreferencesManager accepts a SharedPreferences directly.
 */
package com.prisalin.domain.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static PreferencesManager provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // A new manager is made on each call. Whether managers share one preferences store depends on
    // what the provider returns.
    return new PreferencesManager(sharedPreferencesProvider.get());
  }

  public static PreferencesManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesManager_Factory(sharedPreferencesProvider);
  }

  public static PreferencesManager newPreferencesManager(SharedPreferences sharedPreferences) {
    return new PreferencesManager(sharedPreferences);
  }
}
