/*
 * Supplies a SelectAccountsFragment with its view model and router from two providers. Unlike the
 * other screens here, injectMembers hands the view model to the common BaseViewModelFragment
 * injector rather than a main-fragment one, then assigns the router through injectRouter.
 */
package com.prisalin.presentation.main.selectAccounts;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.fragment.BaseViewModelFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAccountsFragment_MembersInjector implements MembersInjector<SelectAccountsFragment> {
  private final Provider<SelectAccountsViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public SelectAccountsFragment_MembersInjector(
      Provider<SelectAccountsViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SelectAccountsFragment> create(
      Provider<SelectAccountsViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    return new SelectAccountsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SelectAccountsFragment instance) {
    // Both providers are read on each call, view model first. Whatever they return, null included,
    // is stored without a check.
    BaseViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(SelectAccountsFragment instance, McmRouter router) {
    instance.router = router;
  }
}
