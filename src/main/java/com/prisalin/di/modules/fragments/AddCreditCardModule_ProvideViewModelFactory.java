/*
 * Produces an AddCreditCardViewModel by resolving an AddCreditCardFragment and an
 * AddCreditCardViewModelFactory and passing both to AddCreditCardModule.provideViewModel. Control
 * runs from get() to the static provideInstance, which resolves the providers, then to
 * proxyProvideViewModel, which calls the module and rejects null. The static methods take
 * everything as parameters, so they can be called without an instance. The instance only stores
 * the module and providers it was built with.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModel;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCreditCardModule_ProvideViewModelFactory implements Factory<AddCreditCardViewModel> {
  private final AddCreditCardModule module;

  private final Provider<AddCreditCardFragment> fragmentProvider;

  private final Provider<AddCreditCardViewModelFactory> viewModelFactoryProvider;

  public AddCreditCardModule_ProvideViewModelFactory(AddCreditCardModule module,
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<AddCreditCardViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddCreditCardViewModel get() {
    // Nothing is memoised; every call resolves both providers again and invokes the module method
    // anew.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AddCreditCardViewModel provideInstance(AddCreditCardModule module,
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<AddCreditCardViewModelFactory> viewModelFactoryProvider) {
    // The fragment is obtained before the factory; if a provider throws, the module is not called.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static AddCreditCardModule_ProvideViewModelFactory create(AddCreditCardModule module,
      Provider<AddCreditCardFragment> fragmentProvider,
      Provider<AddCreditCardViewModelFactory> viewModelFactoryProvider) {
    return new AddCreditCardModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static AddCreditCardViewModel proxyProvideViewModel(AddCreditCardModule instance,
      AddCreditCardFragment fragment, AddCreditCardViewModelFactory viewModelFactory) {
    // A null view model from the module raises a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
