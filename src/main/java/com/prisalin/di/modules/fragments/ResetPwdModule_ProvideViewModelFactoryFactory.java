/*
 * Builds the ResetPwdViewModelFactory type that ResetPwdModule_ProvideViewModelFactory receives
 * through its viewModelFactoryProvider. A ResetPwdModule instance does the building from a
 * GlobalConfigManager and an McmApiService. get sends the stored module and two providers to
 * provideInstance, which resolves them and calls proxyProvideViewModelFactory to run the module
 * method and reject a null result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPwdModule_ProvideViewModelFactoryFactory implements Factory<ResetPwdViewModelFactory> {
  private final ResetPwdModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  public ResetPwdModule_ProvideViewModelFactoryFactory(ResetPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  /**
   * Each call resolves both providers and calls the module method once, so whether callers share
   * one instance depends on the providers and the module.
   */
  @Override
  public ResetPwdViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static ResetPwdViewModelFactory provideInstance(ResetPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    // The config manager is resolved first and the API service second, following argument order.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), mcmApiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor; nothing is resolved here.
   */
  public static ResetPwdModule_ProvideViewModelFactoryFactory create(ResetPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    return new ResetPwdModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static ResetPwdViewModelFactory proxyProvideViewModelFactory(ResetPwdModule instance,
      GlobalConfigManager globalConfigManager, McmApiService mcmApiService) {
    // The module method's return value is passed through only when non-null; otherwise
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
