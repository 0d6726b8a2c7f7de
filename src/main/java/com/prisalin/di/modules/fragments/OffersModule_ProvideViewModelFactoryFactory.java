/*
 * Builds an OffersViewModelFactory from a GlobalConfigManager and an OffersManager by calling
 * OffersModule.provideViewModelFactory. The constructor only stores the module and the providers.
 * The work happens in get(), which passes through provideInstance to proxyProvideViewModelFactory,
 * and that method holds the null check. No instance is kept, so repeated get() calls resolve both
 * managers again and call the module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.OffersManager;
import com.prisalin.presentation.main.offers.OffersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersModule_ProvideViewModelFactoryFactory implements Factory<OffersViewModelFactory> {
  private final OffersModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<OffersManager> offersManagerProvider;

  public OffersModule_ProvideViewModelFactoryFactory(OffersModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<OffersManager> offersManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.offersManagerProvider = offersManagerProvider;
  }

  @Override
  public OffersViewModelFactory get() {
    // The instance path only hands its stored module and providers to the static method.
    return provideInstance(module, globalConfigManagerProvider, offersManagerProvider);
  }

  public static OffersViewModelFactory provideInstance(OffersModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<OffersManager> offersManagerProvider) {
    // The configuration manager is resolved first, then the offers manager, and only after both
    // succeed is the module invoked.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), offersManagerProvider.get());
  }

  public static OffersModule_ProvideViewModelFactoryFactory create(OffersModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<OffersManager> offersManagerProvider) {
    // Gives the same result as the constructor, so callers can get this provider without calling
    // new.
    return new OffersModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, offersManagerProvider);
  }

  public static OffersViewModelFactory proxyProvideViewModelFactory(OffersModule instance,
      GlobalConfigManager globalConfigManager, OffersManager offersManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, offersManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
