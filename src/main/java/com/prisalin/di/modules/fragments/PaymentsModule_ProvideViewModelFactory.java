/*
 * Produces a PaymentsViewModel by passing a PaymentsFragment and a PaymentsViewModelFactory to
 * PaymentsModule.provideViewModel. PaymentsModule_ProvideViewModelFactoryFactory implements
 * Factory of PaymentsViewModelFactory, so it can fill the viewModelFactoryProvider slot. Because
 * no result is stored, each get() reads both providers again and calls the module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.payments.PaymentsFragment;
import com.prisalin.presentation.main.payments.PaymentsViewModel;
import com.prisalin.presentation.main.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideViewModelFactory implements Factory<PaymentsViewModel> {
  private final PaymentsModule module;

  private final Provider<PaymentsFragment> fragmentProvider;

  /**
   * Read on each get(), so the module receives whatever factory this provider returns at that
   * call.
   */
  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public PaymentsModule_ProvideViewModelFactory(PaymentsModule module,
      Provider<PaymentsFragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Shares the static provideInstance route, so the instance and static paths cannot drift
    // apart.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PaymentsViewModel provideInstance(PaymentsModule module,
      Provider<PaymentsFragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    // The fragment is read first and the factory second, and any exception from them skips the
    // module call.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PaymentsModule_ProvideViewModelFactory create(PaymentsModule module,
      Provider<PaymentsFragment> fragmentProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static PaymentsViewModel proxyProvideViewModel(PaymentsModule instance,
      PaymentsFragment fragment, PaymentsViewModelFactory viewModelFactory) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
