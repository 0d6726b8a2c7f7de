/*
 * Supplies a CreatePaymentPlanFragment with its view model, router and config helper. The
 * constructor and create take the providers in that same order, and injectMembers resolves them in
 * that order too. The router and config helper are written through this class's static setters.
 */
package com.prisalin.presentation.main.paymentPlan.create;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePaymentPlanFragment_MembersInjector implements MembersInjector<CreatePaymentPlanFragment> {
  private final Provider<CreatePaymentPlanViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public CreatePaymentPlanFragment_MembersInjector(
      Provider<CreatePaymentPlanViewModel> viewModelProvider, Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<CreatePaymentPlanFragment> create(
      Provider<CreatePaymentPlanViewModel> viewModelProvider, Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new CreatePaymentPlanFragment_MembersInjector(viewModelProvider, routerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(CreatePaymentPlanFragment instance) {
    // The base-fragment injector's static method takes the fragment and the view model already
    // fetched here. Nothing is cached, so each injection calls get on all three providers again.
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  public static void injectRouter(CreatePaymentPlanFragment instance, McmRouter router) {
    instance.router = router;
  }

  /**
   * Plain field assignment with no checks; a null helper is stored as is.
   */
  public static void injectConfigHelper(CreatePaymentPlanFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
