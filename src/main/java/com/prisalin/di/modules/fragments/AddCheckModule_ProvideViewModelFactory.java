/*
 * Produces an AddCheckViewModel by resolving an AddCheckFragment and an AddCheckViewModelFactory
 * from their providers and passing both to AddCheckModule.provideViewModel. The call path runs
 * from get() through provideInstance to proxyProvideViewModel. Only the last of these touches the
 * module, and it fails on a null result. The module and providers are fixed at construction, and
 * no result is stored between calls.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModel;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCheckModule_ProvideViewModelFactory implements Factory<AddCheckViewModel> {
  private final AddCheckModule module;

  private final Provider<AddCheckFragment> fragmentProvider;

  private final Provider<AddCheckViewModelFactory> viewModelFactoryProvider;

  public AddCheckModule_ProvideViewModelFactory(AddCheckModule module,
      Provider<AddCheckFragment> fragmentProvider,
      Provider<AddCheckViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddCheckViewModel get() {
    // Each call resolves fresh values from both providers; this class caches nothing.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AddCheckViewModel provideInstance(AddCheckModule module,
      Provider<AddCheckFragment> fragmentProvider,
      Provider<AddCheckViewModelFactory> viewModelFactoryProvider) {
    // The fragment provider is queried before the factory provider, following Java's left-to-right
    // argument evaluation.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static AddCheckModule_ProvideViewModelFactory create(AddCheckModule module,
      Provider<AddCheckFragment> fragmentProvider,
      Provider<AddCheckViewModelFactory> viewModelFactoryProvider) {
    return new AddCheckModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AddCheckViewModel proxyProvideViewModel(AddCheckModule instance,
      AddCheckFragment fragment, AddCheckViewModelFactory viewModelFactory) {
    // A null from provideViewModel becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
