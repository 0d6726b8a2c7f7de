/*
 * Builds a SummaryViewModel by passing a SummaryFragment and a SummaryViewModelFactory to
 * SummaryModule.provideViewModel. The instance form stores the module and two providers, and get
 * resolves both providers and hands the results to the static proxy, which checks the module's
 * return for null. Because SummaryModule_ProvideViewModelFactoryFactory implements
 * Factory<SummaryViewModelFactory>, it fits the viewModelFactoryProvider slot.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.summary.SummaryFragment;
import com.prisalin.presentation.main.summary.SummaryViewModel;
import com.prisalin.presentation.main.summary.SummaryViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_ProvideViewModelFactory implements Factory<SummaryViewModel> {
  private final SummaryModule module;

  private final Provider<SummaryFragment> fragmentProvider;

  private final Provider<SummaryViewModelFactory> viewModelFactoryProvider;

  public SummaryModule_ProvideViewModelFactory(SummaryModule module,
      Provider<SummaryFragment> fragmentProvider,
      Provider<SummaryViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SummaryViewModel provideInstance(SummaryModule module,
      Provider<SummaryFragment> fragmentProvider,
      Provider<SummaryViewModelFactory> viewModelFactoryProvider) {
    // Java evaluates arguments left to right, so on every call the fragment provider is queried
    // before the factory provider.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SummaryModule_ProvideViewModelFactory create(SummaryModule module,
      Provider<SummaryFragment> fragmentProvider,
      Provider<SummaryViewModelFactory> viewModelFactoryProvider) {
    return new SummaryModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SummaryViewModel proxyProvideViewModel(SummaryModule instance,
      SummaryFragment fragment, SummaryViewModelFactory viewModelFactory) {
    // Only the result is checked: a null fragment or factory reaches the module unchanged, and a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
