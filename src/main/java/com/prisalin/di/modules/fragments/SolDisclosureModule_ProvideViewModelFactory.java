/*
 * Yields a SolDisclosureViewModel by passing the SolDisclosureDialogFragment and
 * SolDisclosureViewModelFactory from its two providers to SolDisclosureModule's provideViewModel.
 * get forwards the stored module and providers to provideInstance. That method resolves both and
 * calls proxyProvideViewModel to run the module method and block a null result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModel;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolDisclosureModule_ProvideViewModelFactory implements Factory<SolDisclosureViewModel> {
  private final SolDisclosureModule module;

  /**
   * Supplies the dialog fragment on each get call; this class keeps no resolved fragment between
   * calls.
   */
  private final Provider<SolDisclosureDialogFragment> dialogFragmentProvider;

  private final Provider<SolDisclosureViewModelFactory> viewModelFactoryProvider;

  public SolDisclosureModule_ProvideViewModelFactory(SolDisclosureModule module,
      Provider<SolDisclosureDialogFragment> dialogFragmentProvider,
      Provider<SolDisclosureViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Every call repeats the full chain, so the same view model comes back twice only if the module
   * or providers return a shared one.
   */
  @Override
  public SolDisclosureViewModel get() {
    return provideInstance(module, dialogFragmentProvider, viewModelFactoryProvider);
  }

  public static SolDisclosureViewModel provideInstance(SolDisclosureModule module,
      Provider<SolDisclosureDialogFragment> dialogFragmentProvider,
      Provider<SolDisclosureViewModelFactory> viewModelFactoryProvider) {
    // The dialog fragment provider is asked before the view model factory provider because of
    // argument order.
    return proxyProvideViewModel(module, dialogFragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Builds the instance without resolving either provider; dependencies are fetched only when get
   * runs.
   */
  public static SolDisclosureModule_ProvideViewModelFactory create(SolDisclosureModule module,
      Provider<SolDisclosureDialogFragment> dialogFragmentProvider,
      Provider<SolDisclosureViewModelFactory> viewModelFactoryProvider) {
    return new SolDisclosureModule_ProvideViewModelFactory(module, dialogFragmentProvider, viewModelFactoryProvider);
  }

  public static SolDisclosureViewModel proxyProvideViewModel(SolDisclosureModule instance,
      SolDisclosureDialogFragment dialogFragment, SolDisclosureViewModelFactory viewModelFactory) {
    // A null from provideViewModel raises NullPointerException with this message. Callers that
    // already have a dialog fragment and a factory can call this directly.
    return Preconditions.checkNotNull(instance.provideViewModel(dialogFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
