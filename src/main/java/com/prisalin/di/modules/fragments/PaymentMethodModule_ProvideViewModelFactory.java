/*
 * Produces a PaymentMethodViewModel by giving a PaymentMethodFragment and a
 * PaymentMethodViewModelFactory to PaymentMethodModule.provideViewModel. The factory input can
 * come from PaymentMethodModule_ProvideViewModelFactoryFactory, since it implements Factory of
 * PaymentMethodViewModelFactory. Every get() resolves both providers afresh and calls the module
 * again, and nothing is cached here.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModel;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodModule_ProvideViewModelFactory implements Factory<PaymentMethodViewModel> {
  private final PaymentMethodModule module;

  /**
   * Queried once per get(), and its result is handed straight to the module.
   */
  private final Provider<PaymentMethodFragment> fragmentProvider;

  private final Provider<PaymentMethodViewModelFactory> viewModelFactoryProvider;

  public PaymentMethodModule_ProvideViewModelFactory(PaymentMethodModule module,
      Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Delegates to the static provideInstance, which other callers can also call with their own
    // module and providers.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PaymentMethodViewModel provideInstance(PaymentMethodModule module,
      Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodViewModelFactory> viewModelFactoryProvider) {
    // Evaluation order is fragment, then view model factory, and a failure in either provider
    // prevents the module call.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PaymentMethodModule_ProvideViewModelFactory create(PaymentMethodModule module,
      Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodViewModelFactory> viewModelFactoryProvider) {
    return new PaymentMethodModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PaymentMethodViewModel proxyProvideViewModel(PaymentMethodModule instance,
      PaymentMethodFragment fragment, PaymentMethodViewModelFactory viewModelFactory) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
