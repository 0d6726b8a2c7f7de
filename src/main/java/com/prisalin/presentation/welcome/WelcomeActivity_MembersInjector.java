/*
 * Sets three fields of a WelcomeActivity from Dagger Providers: its view model, an
 * AppConfigManager and a SharedPreferences. The constructor and create only store the providers.
 * injectMembers reads each provider once, in field order, and passes each value to the matching
 * static setter. Unlike the fragment injectors, the view model is set by this class's own
 * injectViewModel and not through a base-class injector.
 */
package com.prisalin.presentation.welcome;

import android.content.SharedPreferences;

import com.prisalin.domain.managers.AppConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomeViewModel> viewModelProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WelcomeActivity_MembersInjector(Provider<WelcomeViewModel> viewModelProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<WelcomeViewModel> viewModelProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WelcomeActivity_MembersInjector(viewModelProvider, appConfigManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Each provider's get runs on every call. If one throws, the fields after it stay unset while
   * the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModel(WelcomeActivity instance, WelcomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppConfigManager(WelcomeActivity instance, AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectSharedPreferences(WelcomeActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
