/*
 * Fills a ViewPaymentPlanFragment's view model and router fields from the two providers held since
 * construction. injectMembers passes the view model to the shared main-fragment base injector and
 * then sets the router through injectRouter, taking one value from each provider per call.
 */
package com.prisalin.presentation.main.paymentPlan.view;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPaymentPlanFragment_MembersInjector implements MembersInjector<ViewPaymentPlanFragment> {
  private final Provider<ViewPaymentPlanViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public ViewPaymentPlanFragment_MembersInjector(Provider<ViewPaymentPlanViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ViewPaymentPlanFragment> create(
      Provider<ViewPaymentPlanViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    return new ViewPaymentPlanFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Reads each provider again on every call rather than in the constructor, so each injection
   * stores whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ViewPaymentPlanFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ViewPaymentPlanFragment instance, McmRouter router) {
    instance.router = router;
  }
}
