/*
 * Injects a McmApplication instance. It holds four providers, and injectMembers draws one value
 * from each and hands it to a static helper. Each helper either writes a field of the application
 * or calls its initViewPump method. Three of the values go straight into fields, while the
 * ConfigHelper is never stored here and is only passed as the method's argument. The helpers are
 * static, so each step can also be done alone on a given instance.
 */
package com.prisalin;

import android.app.Activity;

import com.prisalin.di.user.UserScopeController;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.common.config.ConfigHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the application's three fields, then calls its injected initViewPump method with the
 * ConfigHelper.
 */
public final class McmApplication_MembersInjector implements MembersInjector<McmApplication> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a shared or a new
   * object depends on its own binding.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserScopeController> userScopeControllerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public McmApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserScopeController> userScopeControllerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userScopeControllerProvider = userScopeControllerProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<McmApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserScopeController> userScopeControllerProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new McmApplication_MembersInjector(androidInjectorProvider, sessionManagerProvider, userScopeControllerProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(McmApplication instance) {
    // Fields first, in declaration order, then the injected method.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // If any get() throws, the assignments after it are skipped and initViewPump is not called,
    // which leaves the application partly injected.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserScopeController(instance, userScopeControllerProvider.get());
    injectInitViewPump(instance, configHelperProvider.get());
  }

  public static void injectAndroidInjector(McmApplication instance,
      DispatchingAndroidInjector<Activity> androidInjector) {
    // The field is written directly from another class, so the field in McmApplication must stay
    // non-private and both classes must stay in one package.
    instance.androidInjector = androidInjector;
  }

  public static void injectSessionManager(McmApplication instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserScopeController(McmApplication instance,
      UserScopeController userScopeController) {
    instance.userScopeController = userScopeController;
  }

  public static void injectInitViewPump(McmApplication instance, ConfigHelper configHelper) {
    instance.initViewPump(configHelper);
  }
}
