/*
 * Supplies a ProfileViewModelFactory by calling ProfileModule's provideViewModelFactory with a
 * GlobalConfigManager, PreferencesManager, SessionManager and McmApiService. An instance keeps the
 * module and one provider per dependency. get passes them to provideInstance, which resolves each
 * provider and hands the values to proxyProvideViewModelFactory, where the module method runs and
 * its result is null-checked.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.main.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideViewModelFactoryFactory implements Factory<ProfileViewModelFactory> {
  /**
   * The module whose provideViewModelFactory builds the result; it is kept so that every get call
   * reaches the same module object.
   */
  private final ProfileModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<McmApiService> apiServiceProvider;

  public ProfileModule_ProvideViewModelFactoryFactory(ProfileModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<McmApiService> apiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No result is stored in this class, so each call resolves the providers again and calls the
   * module method again.
   */
  @Override
  public ProfileViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, preferencesManagerProvider, sessionManagerProvider, apiServiceProvider);
  }

  public static ProfileViewModelFactory provideInstance(ProfileModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<McmApiService> apiServiceProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order;
    // if an earlier get throws, the later providers are never asked.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), preferencesManagerProvider.get(), sessionManagerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Only wraps the constructor and resolves no provider, so no dependency is created until get
   * runs.
   */
  public static ProfileModule_ProvideViewModelFactoryFactory create(ProfileModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<McmApiService> apiServiceProvider) {
    return new ProfileModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, preferencesManagerProvider, sessionManagerProvider, apiServiceProvider);
  }

  public static ProfileViewModelFactory proxyProvideViewModelFactory(ProfileModule instance,
      GlobalConfigManager globalConfigManager, PreferencesManager preferencesManager,
      SessionManager sessionManager, McmApiService apiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    // Code that already holds all four dependencies can call this method directly and skip the
    // providers.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, preferencesManager, sessionManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
