/*
 * Fills a DocumentsFragment's dependencies when Dagger hands it over through the MembersInjector
 * contract. The three providers are fixed at construction, and injectMembers takes one value from
 * each and writes it into the fragment. The view model goes through the base-fragment injector.
 * The config helper and router are set by this class's own static setters, which can also be
 * called on their own with no injector instance.
 */
package com.prisalin.presentation.main.documents;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<DocumentsViewModel> viewModelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<McmRouter> routerProvider;

  public DocumentsFragment_MembersInjector(Provider<DocumentsViewModel> viewModelProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configHelperProvider = configHelperProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DocumentsViewModel> viewModelProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<McmRouter> routerProvider) {
    return new DocumentsFragment_MembersInjector(viewModelProvider, configHelperProvider, routerProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // The view model is handed to the base-fragment injector's static injectViewModel instead of
    // being set here. It is done first, then the config helper, then the router, and each
    // provider's get is called exactly once per injection.
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectConfigHelper(DocumentsFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectRouter(DocumentsFragment instance, McmRouter router) {
    instance.router = router;
  }
}
