/*
 * Supplies a ForgotPwdViewModelFactory by asking ForgotPwdModule to build one from a
 * GlobalConfigManager and an McmApiService. The constructor only stores the module and the two
 * providers, and nothing is resolved until get() is called. get() reads both providers through
 * provideInstance, and proxyProvideViewModelFactory then calls the module and rejects a null
 * result. This class keeps no result, so each get() asks the providers and the module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdModule_ProvideViewModelFactoryFactory implements Factory<ForgotPwdViewModelFactory> {
  private final ForgotPwdModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  public ForgotPwdModule_ProvideViewModelFactoryFactory(ForgotPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public ForgotPwdViewModelFactory get() {
    // Routes instance calls through the static provideInstance, so the instance path and the
    // static path run the same steps.
    return provideInstance(module, globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static ForgotPwdViewModelFactory provideInstance(ForgotPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    // Java evaluates arguments left to right, so the GlobalConfigManager provider is read before
    // the McmApiService provider, and an exception from either stops the module from being called.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), mcmApiServiceProvider.get());
  }

  public static ForgotPwdModule_ProvideViewModelFactoryFactory create(ForgotPwdModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    return new ForgotPwdModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, mcmApiServiceProvider);
  }

  public static ForgotPwdViewModelFactory proxyProvideViewModelFactory(ForgotPwdModule instance,
      GlobalConfigManager globalConfigManager, McmApiService mcmApiService) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message, so a caller never receives a null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
