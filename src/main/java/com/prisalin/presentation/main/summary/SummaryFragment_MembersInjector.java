/*
 * Fills four fields of a SummaryFragment from Dagger Providers kept since construction.
 * injectMembers asks each provider for one value in a fixed order: the view model first, then
 * config helper, router and session manager. The view model goes through
 * BaseViewModelMainFragment_MembersInjector.injectViewModel rather than a setter in this class.
 * The other three go through this class's static setters, which a caller can also use to assign
 * one field on its own.
 */
package com.prisalin.presentation.main.summary;

import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<SummaryViewModel> viewModelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the four providers and calls get on none of them, so building the injector does
   * not yet obtain any dependency.
   */
  public SummaryFragment_MembersInjector(
      Provider<SummaryViewModel> viewModelProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<McmRouter> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configHelperProvider = configHelperProvider;
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<SummaryViewModel> viewModelProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<McmRouter> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SummaryFragment_MembersInjector(
        viewModelProvider, configHelperProvider, routerProvider, sessionManagerProvider);
  }

  /**
   * Calls get on every provider once per call, so injecting the same fragment twice asks each
   * provider again and overwrites all four fields. If a get throws, fields later in this order
   * stay unset.
   */
  @Override
  public void injectMembers(SummaryFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectConfigHelper(
      SummaryFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectRouter(SummaryFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectSessionManager(
      SummaryFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
