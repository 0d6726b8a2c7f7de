/*
 * Supplies a CreatePaymentPlanViewModel by resolving a CreatePaymentPlanFragment and a
 * CreatePaymentPlanViewModelFactory and giving both to CreatePaymentPlanModule.provideViewModel.
 * get() calls the static provideInstance, which resolves the two providers and passes the values
 * to proxyProvideViewModel. proxyProvideViewModel makes the module call and turns a null result
 * into an exception. The instance holds the module and providers set in the constructor and keeps
 * no view model between calls.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModel;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePaymentPlanModule_ProvideViewModelFactory implements Factory<CreatePaymentPlanViewModel> {
  private final CreatePaymentPlanModule module;

  private final Provider<CreatePaymentPlanFragment> fragmentProvider;

  private final Provider<CreatePaymentPlanViewModelFactory> viewModelFactoryProvider;

  /**
   * The arguments are stored without checks; a null provider fails with a NullPointerException
   * only when get() uses it.
   */
  public CreatePaymentPlanModule_ProvideViewModelFactory(CreatePaymentPlanModule module,
      Provider<CreatePaymentPlanFragment> fragmentProvider,
      Provider<CreatePaymentPlanViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CreatePaymentPlanViewModel get() {
    // Each call goes through the module again, so successive calls can return distinct view models
    // if the module builds a new one each time.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static CreatePaymentPlanViewModel provideInstance(CreatePaymentPlanModule module,
      Provider<CreatePaymentPlanFragment> fragmentProvider,
      Provider<CreatePaymentPlanViewModelFactory> viewModelFactoryProvider) {
    // Java's left-to-right evaluation resolves the fragment first and the factory second.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static CreatePaymentPlanModule_ProvideViewModelFactory create(
      CreatePaymentPlanModule module, Provider<CreatePaymentPlanFragment> fragmentProvider,
      Provider<CreatePaymentPlanViewModelFactory> viewModelFactoryProvider) {
    return new CreatePaymentPlanModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static CreatePaymentPlanViewModel proxyProvideViewModel(CreatePaymentPlanModule instance,
      CreatePaymentPlanFragment fragment,
      CreatePaymentPlanViewModelFactory viewModelFactory) {
    // If provideViewModel returns null, a NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
