/*
 * Injects a TextFragment's router and configHelper fields. The two Providers kept from
 * construction are asked for values in injectMembers, router first, and each result is assigned
 * directly. There is no base-class injector step, so these are the only two fields set.
 */
package com.prisalin.presentation.authorize;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFragment_MembersInjector implements MembersInjector<TextFragment> {
  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public TextFragment_MembersInjector(
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<TextFragment> create(
      Provider<McmRouter> routerProvider, Provider<ConfigHelper> configHelperProvider) {
    return new TextFragment_MembersInjector(routerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(TextFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  /**
   * Direct field assignment without checks; the static form lets a caller set just this field
   * without building the injector.
   */
  public static void injectRouter(TextFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(TextFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
