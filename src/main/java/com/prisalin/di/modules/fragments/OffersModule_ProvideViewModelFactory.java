/*
 * Produces an OffersViewModel by passing an OffersFragment and an OffersViewModelFactory to
 * OffersModule.provideViewModel. Because OffersModule_ProvideViewModelFactoryFactory implements
 * Factory of OffersViewModelFactory, it can serve as the viewModelFactoryProvider here, which
 * chains the two steps. Each get() reads both providers again and calls the module again, and the
 * class stores no view model of its own.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.offers.OffersFragment;
import com.prisalin.presentation.main.offers.OffersViewModel;
import com.prisalin.presentation.main.offers.OffersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersModule_ProvideViewModelFactory implements Factory<OffersViewModel> {
  private final OffersModule module;

  /**
   * Read on each get(), so the fragment passed to the module is whatever this provider returns at
   * that moment.
   */
  private final Provider<OffersFragment> fragmentProvider;

  private final Provider<OffersViewModelFactory> viewModelFactoryProvider;

  public OffersModule_ProvideViewModelFactory(OffersModule module,
      Provider<OffersFragment> fragmentProvider,
      Provider<OffersViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OffersViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OffersViewModel provideInstance(OffersModule module,
      Provider<OffersFragment> fragmentProvider,
      Provider<OffersViewModelFactory> viewModelFactoryProvider) {
    // The fragment is fetched before the view model factory, and an exception from either provider
    // stops the module from being called.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static OffersModule_ProvideViewModelFactory create(OffersModule module,
      Provider<OffersFragment> fragmentProvider,
      Provider<OffersViewModelFactory> viewModelFactoryProvider) {
    return new OffersModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OffersViewModel proxyProvideViewModel(OffersModule instance,
      OffersFragment fragment, OffersViewModelFactory viewModelFactory) {
    // A null return from the module becomes a NullPointerException carrying this message, never a
    // null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
