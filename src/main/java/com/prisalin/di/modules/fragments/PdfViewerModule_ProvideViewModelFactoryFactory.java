/*
 * Builds a PdfViewerViewModelFactory from a GlobalConfigManager and an McmApiService through
 * PdfViewerModule.provideViewModelFactory. The constructor only stores the module and providers.
 * get() resolves the providers through provideInstance, then proxyProvideViewModelFactory calls
 * the module and refuses null. Nothing is cached, so each get() yields another call to the module.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.main.pdf.PdfViewerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfViewerModule_ProvideViewModelFactoryFactory implements Factory<PdfViewerViewModelFactory> {
  private final PdfViewerModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  /**
   * Supplies the McmApiService passed to the module as its second argument.
   */
  private final Provider<McmApiService> apiServiceProvider;

  public PdfViewerModule_ProvideViewModelFactoryFactory(PdfViewerModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> apiServiceProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PdfViewerViewModelFactory get() {
    // Forwards the stored module and providers to the static method.
    return provideInstance(module, globalConfigManagerProvider, apiServiceProvider);
  }

  public static PdfViewerViewModelFactory provideInstance(PdfViewerModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> apiServiceProvider) {
    // The configuration provider is read before the API service provider, and an exception from
    // either leaves the module uncalled.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), apiServiceProvider.get());
  }

  public static PdfViewerModule_ProvideViewModelFactoryFactory create(PdfViewerModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> apiServiceProvider) {
    return new PdfViewerModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, apiServiceProvider);
  }

  public static PdfViewerViewModelFactory proxyProvideViewModelFactory(PdfViewerModule instance,
      GlobalConfigManager globalConfigManager, McmApiService apiService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
