/*
 * Wires an OffersFragment with its view model, router and config helper, using providers captured
 * at construction. The static create builds the injector exactly as the constructor does. The
 * static setters let a caller set a single field by hand without running the full injection.
 */
package com.prisalin.presentation.main.offers;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<OffersViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public OffersFragment_MembersInjector(Provider<OffersViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<OffersFragment> create(Provider<OffersViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    return new OffersFragment_MembersInjector(viewModelProvider, routerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // The order here is view model, router, then config helper, whereas the documents injector
    // sets the config helper before the router. The setters only assign fields and read nothing,
    // so the order matters only if a provider's get has side effects.
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  public static void injectRouter(OffersFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(OffersFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
