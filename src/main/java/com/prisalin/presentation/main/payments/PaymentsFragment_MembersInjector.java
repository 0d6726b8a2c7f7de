/*
 * Gives a PaymentsFragment its view model, router, config helper and payment plan manager, each
 * taken from a provider supplied at construction. injectMembers passes the view model to the
 * view-pager base injector and writes the other three through the static inject methods. It calls
 * get once per dependency, always in that fixed order.
 */
package com.prisalin.presentation.main.payments;

import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<PaymentsViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  public PaymentsFragment_MembersInjector(Provider<PaymentsViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
  }

  /**
   * Does the same as calling the constructor and keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<PaymentsFragment> create(Provider<PaymentsViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider) {
    return new PaymentsFragment_MembersInjector(viewModelProvider, routerProvider, configHelperProvider, paymentPlanManagerProvider);
  }

  /**
   * The base view-model step runs first, so the view model is set before the fragment's own
   * fields. No null check is made, and whatever a provider returns is stored.
   */
  @Override
  public void injectMembers(PaymentsFragment instance) {
    BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectPaymentPlanManager(instance, paymentPlanManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field must stay visible from
   * this package for this to compile.
   */
  public static void injectRouter(PaymentsFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(PaymentsFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectPaymentPlanManager(PaymentsFragment instance,
      PaymentPlanManager paymentPlanManager) {
    instance.paymentPlanManager = paymentPlanManager;
  }
}
