/*
 * Injects an AddCheckFragment's view model and router. The view model is passed to the
 * base-fragment injector, and the router is assigned by injectRouter. Both providers are kept from
 * construction and read once per injectMembers call.
 */
package com.prisalin.presentation.main.paymentMethod.check;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCheckFragment_MembersInjector implements MembersInjector<AddCheckFragment> {
  private final Provider<AddCheckViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public AddCheckFragment_MembersInjector(Provider<AddCheckViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddCheckFragment> create(Provider<AddCheckViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    return new AddCheckFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddCheckFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the router straight to the fragment's field, overwriting any earlier value; being
   * static, it needs no injector instance.
   */
  public static void injectRouter(AddCheckFragment instance, McmRouter router) {
    instance.router = router;
  }
}
