/*
 * Injects the router and config helper into a NextStepsFragment. Unlike the other screens here, it
 * has no view model provider and never calls the base-fragment injector, so injectMembers touches
 * only these two fields.
 */
package com.prisalin.presentation.main.nextSteps;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextStepsFragment_MembersInjector implements MembersInjector<NextStepsFragment> {
  private final Provider<McmRouter> routerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public NextStepsFragment_MembersInjector(Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.routerProvider = routerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<NextStepsFragment> create(Provider<McmRouter> routerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new NextStepsFragment_MembersInjector(routerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(NextStepsFragment instance) {
    // The router is set before the config helper. Each setter writes the field directly, which
    // requires both fields on NextStepsFragment to be non-private so that this package can reach
    // them.
    injectRouter(instance, routerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  public static void injectRouter(NextStepsFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectConfigHelper(NextStepsFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
