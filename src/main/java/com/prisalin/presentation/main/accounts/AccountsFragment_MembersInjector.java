/*
 * Fills AccountsFragment's injected fields for Dagger. The inherited viewModel is set through
 * BaseViewModelViewPagerMainFragment_MembersInjector's static setter. Then the fragment's own
 * sessionManager, router, configHelper and urlManager are assigned in that order. The five
 * providers are stored unresolved, and each is read once per injectMembers call.
 */
package com.prisalin.presentation.main.accounts;

import com.prisalin.domain.managers.SessionManager;
import com.prisalin.domain.managers.UrlManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<AccountsViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<McmRouter> routerProvider;

  /**
   * Supplies the ConfigHelper. ConfigHelper_Factory is one such provider, and it builds a new
   * helper around a GlobalConfigManager on each get().
   */
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public AccountsFragment_MembersInjector(
      Provider<AccountsViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  /**
   * Parameter order is viewModel, sessionManager, router, configHelper, urlManager. Each provider
   * has a different type argument, so passing them in a swapped order fails at compile time.
   */
  public static MembersInjector<AccountsFragment> create(
      Provider<AccountsViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new AccountsFragment_MembersInjector(
        viewModelProvider,
        sessionManagerProvider,
        routerProvider,
        configHelperProvider,
        urlManagerProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // Passing the fragment as a BaseViewModelViewPagerMainFragment works because AccountsFragment
    // is a subtype, so the base viewModel receives an AccountsViewModel.
    BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(
        instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    // Reached only if the four earlier get() calls returned without throwing.
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectSessionManager(
      AccountsFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRouter(AccountsFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(AccountsFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectUrlManager(AccountsFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
