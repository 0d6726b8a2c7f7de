/*
 * Supplies the WelcomeViewModelFactory from three dependencies: a GlobalConfigManager, a
 * Check21ApiService and a SessionManager. provideInstance pulls them from their providers, and
 * proxyProvideViewModelFactory passes them to WelcomeModule.provideViewModelFactory. Its product
 * is the factory type that WelcomeModule_ProvideViewModelFactory combines with the WelcomeActivity
 * to obtain the WelcomeViewModel.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.data.Check21ApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.welcome.WelcomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideViewModelFactoryFactory implements Factory<WelcomeViewModelFactory> {
  private final WelcomeModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<Check21ApiService> check21ApiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor only stores the module and providers. Building this factory therefore creates
   * none of the config manager, API service or session manager until get() is called.
   */
  public WelcomeModule_ProvideViewModelFactoryFactory(WelcomeModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<Check21ApiService> check21ApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.check21ApiServiceProvider = check21ApiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WelcomeViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, check21ApiServiceProvider, sessionManagerProvider);
  }

  /**
   * Resolved in the order config manager, API service, session manager on every call, since
   * arguments are evaluated left to right and no result is kept here.
   */
  public static WelcomeViewModelFactory provideInstance(WelcomeModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<Check21ApiService> check21ApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), check21ApiServiceProvider.get(), sessionManagerProvider.get());
  }

  public static WelcomeModule_ProvideViewModelFactoryFactory create(WelcomeModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<Check21ApiService> check21ApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WelcomeModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, check21ApiServiceProvider, sessionManagerProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying the message.
   */
  public static WelcomeViewModelFactory proxyProvideViewModelFactory(WelcomeModule instance,
      GlobalConfigManager globalConfigManager, Check21ApiService check21ApiService,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, check21ApiService, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
