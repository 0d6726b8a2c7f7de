/*
 * Gives an AddCreditCardFragment its view model and router. Providers for both are captured at
 * construction and resolved only inside injectMembers. The view model goes to the base-fragment
 * injector, and the router goes through this class's static setter.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {
  private final Provider<AddCreditCardViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public AddCreditCardFragment_MembersInjector(Provider<AddCreditCardViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddCreditCardFragment> create(
      Provider<AddCreditCardViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    return new AddCreditCardFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddCreditCardFragment instance) {
    // If a provider's get throws, the exception leaves injectMembers and the later steps do not
    // run, so a failure while getting the view model leaves the router field untouched.
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(AddCreditCardFragment instance, McmRouter router) {
    instance.router = router;
  }
}
