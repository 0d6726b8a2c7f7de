/*
 * Produces a PdfViewerViewModel by passing a PdfViewerFragment and a PdfViewerViewModelFactory to
 * PdfViewerModule.provideViewModel. PdfViewerModule_ProvideViewModelFactoryFactory implements
 * Factory of PdfViewerViewModelFactory, so it can supply the factory input here. This class keeps
 * no view model, so each get() resolves both providers and calls the module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.pdf.PdfViewerFragment;
import com.prisalin.presentation.main.pdf.PdfViewerViewModel;
import com.prisalin.presentation.main.pdf.PdfViewerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfViewerModule_ProvideViewModelFactory implements Factory<PdfViewerViewModel> {
  private final PdfViewerModule module;

  /**
   * Consulted once per get(), and its current result goes to the module.
   */
  private final Provider<PdfViewerFragment> fragmentProvider;

  private final Provider<PdfViewerViewModelFactory> viewModelFactoryProvider;

  public PdfViewerModule_ProvideViewModelFactory(PdfViewerModule module,
      Provider<PdfViewerFragment> fragmentProvider,
      Provider<PdfViewerViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // The instance route and the static route run the same steps because this call forwards to
    // provideInstance.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PdfViewerViewModel provideInstance(PdfViewerModule module,
      Provider<PdfViewerFragment> fragmentProvider,
      Provider<PdfViewerViewModelFactory> viewModelFactoryProvider) {
    // The fragment is fetched before the factory, and the module runs only if both fetches
    // succeed.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PdfViewerModule_ProvideViewModelFactory create(PdfViewerModule module,
      Provider<PdfViewerFragment> fragmentProvider,
      Provider<PdfViewerViewModelFactory> viewModelFactoryProvider) {
    return new PdfViewerModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PdfViewerViewModel proxyProvideViewModel(PdfViewerModule instance,
      PdfViewerFragment fragment, PdfViewerViewModelFactory viewModelFactory) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
