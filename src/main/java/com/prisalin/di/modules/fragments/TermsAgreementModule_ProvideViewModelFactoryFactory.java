/*
 * Builds a GlobalConfigViewModelFactory from a GlobalConfigManager through
 * TermsAgreementModule.provideViewModelFactory. get passes the stored module and provider to
 * provideInstance, which fetches the manager and calls proxyProvideViewModelFactory. That proxy
 * invokes the module and refuses a null result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.common.config.GlobalConfigViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAgreementModule_ProvideViewModelFactoryFactory implements Factory<GlobalConfigViewModelFactory> {
  private final TermsAgreementModule module;

  /**
   * Read only inside get, never in the constructor, so building this object does not touch the
   * manager.
   */
  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  public TermsAgreementModule_ProvideViewModelFactoryFactory(TermsAgreementModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
  }

  @Override
  public GlobalConfigViewModelFactory get() {
    // Each call resolves the manager and asks the module again; this object keeps no result
    // between calls.
    return provideInstance(module, globalConfigManagerProvider);
  }

  public static GlobalConfigViewModelFactory provideInstance(TermsAgreementModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get());
  }

  public static TermsAgreementModule_ProvideViewModelFactoryFactory create(
      TermsAgreementModule module, Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new TermsAgreementModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider);
  }

  public static GlobalConfigViewModelFactory proxyProvideViewModelFactory(
      TermsAgreementModule instance, GlobalConfigManager globalConfigManager) {
    // A null from the module throws NullPointerException with this message; a null manager is not
    // checked here.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
