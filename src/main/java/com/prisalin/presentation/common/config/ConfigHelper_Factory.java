/*
 * Builds ConfigHelper objects for Dagger. The factory keeps a GlobalConfigManager provider and
 * asks it for a manager only when get() runs, so each get() returns a new ConfigHelper wrapping
 * whatever manager that provider hands back at that moment.
 */
package com.prisalin.presentation.common.config;

import com.prisalin.domain.managers.GlobalConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigHelper_Factory implements Factory<ConfigHelper> {
  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  public ConfigHelper_Factory(Provider<GlobalConfigManager> globalConfigManagerProvider) {
    this.globalConfigManagerProvider = globalConfigManagerProvider;
  }

  @Override
  public ConfigHelper get() {
    // Delegates to the static path, so the instance and static routes build helpers the same way.
    return provideInstance(globalConfigManagerProvider);
  }

  public static ConfigHelper provideInstance(
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new ConfigHelper(globalConfigManagerProvider.get());
  }

  public static ConfigHelper_Factory create(
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new ConfigHelper_Factory(globalConfigManagerProvider);
  }

  public static ConfigHelper newConfigHelper(GlobalConfigManager globalConfigManager) {
    return new ConfigHelper(globalConfigManager);
  }
}
