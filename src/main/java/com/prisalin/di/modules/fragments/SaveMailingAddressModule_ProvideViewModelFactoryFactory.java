/*
 * Builds the SaveMailingAddressViewModelFactory type that
 * SaveMailingAddressModule_ProvideViewModelFactory receives through its viewModelFactoryProvider.
 * SaveMailingAddressModule's provideViewModelFactory creates it from a GlobalConfigManager, a
 * SessionManager and an McmApiService. get sends the module and three providers to
 * provideInstance. It resolves them in order and calls proxyProvideViewModelFactory, which runs
 * the module method and rejects null.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveMailingAddressModule_ProvideViewModelFactoryFactory implements Factory<SaveMailingAddressViewModelFactory> {
  private final SaveMailingAddressModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  /**
   * Asked for a SessionManager on every get call; this class keeps none of the resolved values.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  public SaveMailingAddressModule_ProvideViewModelFactoryFactory(
      SaveMailingAddressModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public SaveMailingAddressViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, sessionManagerProvider, mcmApiServiceProvider);
  }

  public static SaveMailingAddressViewModelFactory provideInstance(SaveMailingAddressModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    // The providers are resolved in argument order: config manager, then session manager, then API
    // service. If one throws, the providers after it are not asked.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), sessionManagerProvider.get(), mcmApiServiceProvider.get());
  }

  /**
   * Static entry point that only constructs the instance and does not touch the providers.
   */
  public static SaveMailingAddressModule_ProvideViewModelFactoryFactory create(
      SaveMailingAddressModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider) {
    return new SaveMailingAddressModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, sessionManagerProvider, mcmApiServiceProvider);
  }

  public static SaveMailingAddressViewModelFactory proxyProvideViewModelFactory(
      SaveMailingAddressModule instance, GlobalConfigManager globalConfigManager,
      SessionManager sessionManager, McmApiService mcmApiService) {
    // Passes the module result through when it is non-null. Otherwise it throws
    // NullPointerException with this message, so callers never see a null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, sessionManager, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
