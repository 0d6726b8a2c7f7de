/*
 * Supplies the AppBarKeyboardListenerManager for the authorize screen. get() takes the
 * AuthorizeActivity from its provider and passes it to
 * AuthorizeModule.provideKeyboardListenerManager through provideInstance and
 * proxyProvideKeyboardListenerManager.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.authorize.AuthorizeActivity;
import com.prisalin.presentation.common.AppBarKeyboardListenerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeModule_ProvideKeyboardListenerManagerFactory implements Factory<AppBarKeyboardListenerManager> {
  private final AuthorizeModule module;

  private final Provider<AuthorizeActivity> activityProvider;

  /**
   * Stores the module and activity provider; the activity is not requested until get().
   */
  public AuthorizeModule_ProvideKeyboardListenerManagerFactory(AuthorizeModule module,
      Provider<AuthorizeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppBarKeyboardListenerManager get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * The activity provider is asked on every call and nothing is cached here, so each get() runs
   * the module method again.
   */
  public static AppBarKeyboardListenerManager provideInstance(AuthorizeModule module,
      Provider<AuthorizeActivity> activityProvider) {
    return proxyProvideKeyboardListenerManager(module, activityProvider.get());
  }

  public static AuthorizeModule_ProvideKeyboardListenerManagerFactory create(AuthorizeModule module,
      Provider<AuthorizeActivity> activityProvider) {
    return new AuthorizeModule_ProvideKeyboardListenerManagerFactory(module, activityProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null, so callers never
   * receive null.
   */
  public static AppBarKeyboardListenerManager proxyProvideKeyboardListenerManager(
      AuthorizeModule instance, AuthorizeActivity activity) {
    return Preconditions.checkNotNull(instance.provideKeyboardListenerManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
