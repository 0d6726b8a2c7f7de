/*
 * Supplies a SolDisclosureViewModelFactory by asking SolDisclosureModule to build one from a
 * GlobalConfigManager. A call to get goes to provideInstance, which resolves the manager from its
 * provider. It then calls proxyProvideViewModelFactory, which invokes the module and refuses a
 * null result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolDisclosureModule_ProvideViewModelFactoryFactory implements Factory<SolDisclosureViewModelFactory> {
  /**
   * Module whose provideViewModelFactory does the actual construction; it is held for the life of
   * this object and reused on every get.
   */
  private final SolDisclosureModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  public SolDisclosureModule_ProvideViewModelFactoryFactory(SolDisclosureModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
  }

  @Override
  public SolDisclosureViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider);
  }

  public static SolDisclosureViewModelFactory provideInstance(SolDisclosureModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    // The manager is fetched from its provider on every call and nothing is cached here, so any
    // reuse depends on how that provider behaves.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get());
  }

  public static SolDisclosureModule_ProvideViewModelFactoryFactory create(
      SolDisclosureModule module, Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new SolDisclosureModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider);
  }

  public static SolDisclosureViewModelFactory proxyProvideViewModelFactory(
      SolDisclosureModule instance, GlobalConfigManager globalConfigManager) {
    // A null return from the module raises NullPointerException with this message instead of
    // reaching the caller; a null manager is passed on unchecked.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
