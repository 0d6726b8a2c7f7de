/*
 * Supplies a MainNavigator built by MainModule.provideNavigator from the MainActivity that
 * viewProvider returns. The call runs from get() through provideInstance to proxyProvideNavigator.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.main.MainActivity;
import com.prisalin.presentation.main.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideNavigatorFactory implements Factory<MainNavigator> {
  private final MainModule module;

  /**
   * Named for the view, but it yields the MainActivity that is passed on as that view.
   */
  private final Provider<MainActivity> viewProvider;

  public MainModule_ProvideNavigatorFactory(MainModule module, Provider<MainActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainNavigator get() {
    return provideInstance(module, viewProvider);
  }

  /**
   * Asks viewProvider on every call; no navigator is stored here.
   */
  public static MainNavigator provideInstance(MainModule module, Provider<MainActivity> viewProvider) {
    return proxyProvideNavigator(module, viewProvider.get());
  }

  public static MainModule_ProvideNavigatorFactory create(MainModule module,
      Provider<MainActivity> viewProvider) {
    return new MainModule_ProvideNavigatorFactory(module, viewProvider);
  }

  /**
   * A null navigator from the module throws a NullPointerException carrying the message.
   */
  public static MainNavigator proxyProvideNavigator(MainModule instance, MainActivity view) {
    return Preconditions.checkNotNull(instance.provideNavigator(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
