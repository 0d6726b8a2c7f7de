/*
 * Obtains a SaveMailingAddressViewModel from SaveMailingAddressModule's provideViewModel, giving
 * it the SaveMailingAddressFragment and SaveMailingAddressViewModelFactory that its two providers
 * return. get passes the stored module and providers to provideInstance. That method resolves them
 * and calls proxyProvideViewModel, which runs the module method and stops a null result from
 * getting through.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModel;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveMailingAddressModule_ProvideViewModelFactory implements Factory<SaveMailingAddressViewModel> {
  private final SaveMailingAddressModule module;

  /**
   * Resolved afresh on each get call along with the factory provider, since this class keeps no
   * resolved values.
   */
  private final Provider<SaveMailingAddressFragment> fragmentProvider;

  private final Provider<SaveMailingAddressViewModelFactory> viewModelFactoryProvider;

  public SaveMailingAddressModule_ProvideViewModelFactory(SaveMailingAddressModule module,
      Provider<SaveMailingAddressFragment> fragmentProvider,
      Provider<SaveMailingAddressViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Repeated calls return whatever the module produces for each pair of resolved values; no
   * instance is reused within this class.
   */
  @Override
  public SaveMailingAddressViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SaveMailingAddressViewModel provideInstance(SaveMailingAddressModule module,
      Provider<SaveMailingAddressFragment> fragmentProvider,
      Provider<SaveMailingAddressViewModelFactory> viewModelFactoryProvider) {
    // Left-to-right argument evaluation asks the fragment provider before the view model factory
    // provider.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Just calls the constructor; both providers stay unresolved until get runs.
   */
  public static SaveMailingAddressModule_ProvideViewModelFactory create(
      SaveMailingAddressModule module,
      Provider<SaveMailingAddressFragment> fragmentProvider,
      Provider<SaveMailingAddressViewModelFactory> viewModelFactoryProvider) {
    return new SaveMailingAddressModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SaveMailingAddressViewModel proxyProvideViewModel(SaveMailingAddressModule instance,
      SaveMailingAddressFragment fragment, SaveMailingAddressViewModelFactory viewModelFactory) {
    // Throws NullPointerException with this message when provideViewModel returns null. Callers
    // that already hold a fragment and a factory can use this directly.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
