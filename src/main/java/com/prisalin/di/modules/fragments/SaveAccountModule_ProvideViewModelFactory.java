/*
 * Creates a SaveAccountViewModel by giving SaveAccountModule's provideViewModel the
 * SaveAccountFragment and the SaveAccountViewModelFactory that its two providers return. get
 * passes its stored module and providers to provideInstance, which resolves them and calls
 * proxyProvideViewModel to run the module method and null-check the result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.saveAccount.SaveAccountFragment;
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModel;
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveAccountModule_ProvideViewModelFactory implements Factory<SaveAccountViewModel> {
  private final SaveAccountModule module;

  /**
   * Asked on every get call, so the fragment the module receives is whatever this provider returns
   * at that moment.
   */
  private final Provider<SaveAccountFragment> fragmentProvider;

  private final Provider<SaveAccountViewModelFactory> viewModelFactoryProvider;

  public SaveAccountModule_ProvideViewModelFactory(SaveAccountModule module,
      Provider<SaveAccountFragment> fragmentProvider,
      Provider<SaveAccountViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SaveAccountViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SaveAccountViewModel provideInstance(SaveAccountModule module,
      Provider<SaveAccountFragment> fragmentProvider,
      Provider<SaveAccountViewModelFactory> viewModelFactoryProvider) {
    // The fragment provider is resolved first and the factory provider second, matching the
    // argument order of proxyProvideViewModel.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Builds an instance without resolving any provider; the work is deferred until get is called.
   */
  public static SaveAccountModule_ProvideViewModelFactory create(SaveAccountModule module,
      Provider<SaveAccountFragment> fragmentProvider,
      Provider<SaveAccountViewModelFactory> viewModelFactoryProvider) {
    return new SaveAccountModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SaveAccountViewModel proxyProvideViewModel(SaveAccountModule instance,
      SaveAccountFragment fragment, SaveAccountViewModelFactory viewModelFactory) {
    // Throws NullPointerException with this message when provideViewModel returns null. Callers
    // holding a fragment and a factory already can call this method directly, without the
    // providers.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
