/*
 * Fills the view model, router and config helper of a ViewPaymentPlanDocumentFragment from three
 * Dagger Providers. The constructor or create captures the providers, and only injectMembers reads
 * them, pulling one value from each per call. The view model is set through
 * BaseViewModelMainFragment_MembersInjector.injectViewModel. Router and config helper use this
 * class's own static setters, which can also be called alone.
 */
package com.prisalin.presentation.main.viewPaymentPlanDocument;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPaymentPlanDocumentFragment_MembersInjector
    implements MembersInjector<ViewPaymentPlanDocumentFragment> {
  private final Provider<ViewPaymentPlanDocumentViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Provider order is view model, router, config helper, and create passes them on in that same
   * order. This differs from SummaryFragment's injector, which takes config helper before router,
   * so arguments must be matched by type and not by position.
   */
  public ViewPaymentPlanDocumentFragment_MembersInjector(Provider<ViewPaymentPlanDocumentViewModel> viewModelProvider, Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<ViewPaymentPlanDocumentFragment> create(Provider<ViewPaymentPlanDocumentViewModel> viewModelProvider, Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    return new ViewPaymentPlanDocumentFragment_MembersInjector(viewModelProvider, routerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(ViewPaymentPlanDocumentFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  public static void injectRouter(
          ViewPaymentPlanDocumentFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(ViewPaymentPlanDocumentFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
