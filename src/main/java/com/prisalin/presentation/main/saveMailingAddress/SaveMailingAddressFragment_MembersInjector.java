/*
 * Fills a SaveMailingAddressFragment's view model and router from two providers. injectMembers
 * fetches the view model and passes it to the main-fragment base injector, then fetches the router
 * and assigns it through injectRouter.
 */
package com.prisalin.presentation.main.saveMailingAddress;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveMailingAddressFragment_MembersInjector implements MembersInjector<SaveMailingAddressFragment> {
  private final Provider<SaveMailingAddressViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public SaveMailingAddressFragment_MembersInjector(
      Provider<SaveMailingAddressViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so sharing one instance is up to the
   * caller.
   */
  public static MembersInjector<SaveMailingAddressFragment> create(
      Provider<SaveMailingAddressViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    return new SaveMailingAddressFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SaveMailingAddressFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(SaveMailingAddressFragment instance, McmRouter router) {
    instance.router = router;
  }
}
