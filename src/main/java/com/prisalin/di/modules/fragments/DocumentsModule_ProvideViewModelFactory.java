/*
 * Supplies a DocumentsViewModel by resolving a DocumentsFragment and a DocumentsViewModelFactory
 * and passing both to DocumentsModule.provideViewModel. get() delegates to the static
 * provideInstance, which resolves the two providers and calls proxyProvideViewModel.
 * proxyProvideViewModel invokes the module and fails on a null result. The module and providers
 * are fixed when the instance is built, and no result is kept between calls.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.documents.DocumentsFragment;
import com.prisalin.presentation.main.documents.DocumentsViewModel;
import com.prisalin.presentation.main.documents.DocumentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsModule_ProvideViewModelFactory implements Factory<DocumentsViewModel> {
  private final DocumentsModule module;

  private final Provider<DocumentsFragment> fragmentProvider;

  private final Provider<DocumentsViewModelFactory> viewModelFactoryProvider;

  public DocumentsModule_ProvideViewModelFactory(DocumentsModule module,
      Provider<DocumentsFragment> fragmentProvider,
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each call resolves both providers afresh and reruns the module method.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static DocumentsViewModel provideInstance(DocumentsModule module,
      Provider<DocumentsFragment> fragmentProvider,
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    // The fragment is resolved before the factory; a throwing provider prevents the module call.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocumentsModule_ProvideViewModelFactory create(DocumentsModule module,
      Provider<DocumentsFragment> fragmentProvider,
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    return new DocumentsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static DocumentsViewModel proxyProvideViewModel(DocumentsModule instance,
      DocumentsFragment fragment, DocumentsViewModelFactory viewModelFactory) {
    // A null view model from the module throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
