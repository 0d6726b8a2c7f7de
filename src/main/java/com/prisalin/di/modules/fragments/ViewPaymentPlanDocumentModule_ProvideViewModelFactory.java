/*
 * Creates a ViewPaymentPlanDocumentViewModel by calling
 * ViewPaymentPlanDocumentModule.provideViewModel with a ViewPaymentPlanDocumentFragment and a
 * ViewPaymentPlanDocumentViewModelFactory. The object stores a module and two providers. get
 * routes through provideInstance, which resolves the fragment and then the factory, and through
 * proxyProvideViewModel, which makes the module call and the null check. Callers that already hold
 * the module or the resolved values can use either static method directly.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModel;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPaymentPlanDocumentModule_ProvideViewModelFactory implements Factory<ViewPaymentPlanDocumentViewModel> {
  private final ViewPaymentPlanDocumentModule module;

  private final Provider<ViewPaymentPlanDocumentFragment> fragmentProvider;

  /**
   * Its type matches what ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory supplies,
   * so that class can be passed here.
   */
  private final Provider<ViewPaymentPlanDocumentViewModelFactory> viewModelFactoryProvider;

  public ViewPaymentPlanDocumentModule_ProvideViewModelFactory(
      ViewPaymentPlanDocumentModule module,
      Provider<ViewPaymentPlanDocumentFragment> fragmentProvider,
      Provider<ViewPaymentPlanDocumentViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewPaymentPlanDocumentViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewPaymentPlanDocumentViewModel provideInstance(
      ViewPaymentPlanDocumentModule module,
      Provider<ViewPaymentPlanDocumentFragment> fragmentProvider,
      Provider<ViewPaymentPlanDocumentViewModelFactory> viewModelFactoryProvider) {
    // Providers are consulted only here and never in the constructor, so creating this object
    // resolves nothing and any provider failure surfaces from get.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ViewPaymentPlanDocumentModule_ProvideViewModelFactory create(
      ViewPaymentPlanDocumentModule module,
      Provider<ViewPaymentPlanDocumentFragment> fragmentProvider,
      Provider<ViewPaymentPlanDocumentViewModelFactory> viewModelFactoryProvider) {
    return new ViewPaymentPlanDocumentModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewPaymentPlanDocumentViewModel proxyProvideViewModel(
      ViewPaymentPlanDocumentModule instance, ViewPaymentPlanDocumentFragment fragment,
      ViewPaymentPlanDocumentViewModelFactory viewModelFactory) {
    // The module's result is returned unchanged when non-null; null triggers NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
