/*
 * Supplies the AppBarKeyboardListenerManager for the main screen. get() takes the MainActivity
 * from its provider and passes it to MainModule.provideKeyboardListenerManager by way of
 * provideInstance and proxyProvideKeyboardListenerManager.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.common.AppBarKeyboardListenerManager;
import com.prisalin.presentation.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideKeyboardListenerManagerFactory implements Factory<AppBarKeyboardListenerManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  /**
   * Stores the module and activity provider; the activity is not requested until get().
   */
  public MainModule_ProvideKeyboardListenerManagerFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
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
  public static AppBarKeyboardListenerManager provideInstance(MainModule module,
      Provider<MainActivity> activityProvider) {
    return proxyProvideKeyboardListenerManager(module, activityProvider.get());
  }

  public static MainModule_ProvideKeyboardListenerManagerFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideKeyboardListenerManagerFactory(module, activityProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null, so callers never
   * get null.
   */
  public static AppBarKeyboardListenerManager proxyProvideKeyboardListenerManager(
      MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.provideKeyboardListenerManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
