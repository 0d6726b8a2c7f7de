/*
 * Gives a SaveAccountFragment its view model and router from providers supplied at construction.
 * injectMembers sends the view model through the main-fragment base injector first, then sets the
 * router with injectRouter.
 */
package com.prisalin.presentation.main.saveAccount;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveAccountFragment_MembersInjector implements MembersInjector<SaveAccountFragment> {
  private final Provider<SaveAccountViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public SaveAccountFragment_MembersInjector(Provider<SaveAccountViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SaveAccountFragment> create(
      Provider<SaveAccountViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    return new SaveAccountFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Calls get on each provider every time it runs. A provider that throws leaves the router unset.
   */
  @Override
  public void injectMembers(SaveAccountFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, and a null router is stored as it is.
   */
  public static void injectRouter(SaveAccountFragment instance, McmRouter router) {
    instance.router = router;
  }
}
