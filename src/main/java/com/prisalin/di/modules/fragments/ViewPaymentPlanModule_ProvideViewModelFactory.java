/*
 * Supplies a ViewPaymentPlanViewModel by passing a ViewPaymentPlanFragment and a
 * ViewPaymentPlanViewModelFactory to ViewPaymentPlanModule.provideViewModel. get calls
 * provideInstance, which resolves the fragment provider and then the factory provider before
 * calling proxyProvideViewModel. The viewModelFactoryProvider slot accepts
 * ViewPaymentPlanModule_ProvideViewModelFactoryFactory, which implements
 * Factory<ViewPaymentPlanViewModelFactory>.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModel;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPaymentPlanModule_ProvideViewModelFactory implements Factory<ViewPaymentPlanViewModel> {
  private final ViewPaymentPlanModule module;

  private final Provider<ViewPaymentPlanFragment> fragmentProvider;

  private final Provider<ViewPaymentPlanViewModelFactory> viewModelFactoryProvider;

  public ViewPaymentPlanModule_ProvideViewModelFactory(ViewPaymentPlanModule module,
      Provider<ViewPaymentPlanFragment> fragmentProvider,
      Provider<ViewPaymentPlanViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewPaymentPlanViewModel get() {
    // No result is stored, so two calls ask the module twice rather than returning one shared view
    // model from this object.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewPaymentPlanViewModel provideInstance(ViewPaymentPlanModule module,
      Provider<ViewPaymentPlanFragment> fragmentProvider,
      Provider<ViewPaymentPlanViewModelFactory> viewModelFactoryProvider) {
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ViewPaymentPlanModule_ProvideViewModelFactory create(ViewPaymentPlanModule module,
      Provider<ViewPaymentPlanFragment> fragmentProvider,
      Provider<ViewPaymentPlanViewModelFactory> viewModelFactoryProvider) {
    return new ViewPaymentPlanModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewPaymentPlanViewModel proxyProvideViewModel(ViewPaymentPlanModule instance,
      ViewPaymentPlanFragment fragment, ViewPaymentPlanViewModelFactory viewModelFactory) {
    // Only the module's return is checked: null throws NullPointerException with this message,
    // while null inputs pass through to the module.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
