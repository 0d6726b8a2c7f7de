/*
 * Supplies an AuthorizeNavigator built by AuthorizeModule.provideNavigator from the
 * AuthorizeActivity that viewProvider returns. The call runs from get() through provideInstance to
 * proxyProvideNavigator.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.authorize.AuthorizeActivity;
import com.prisalin.presentation.authorize.AuthorizeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeModule_ProvideNavigatorFactory implements Factory<AuthorizeNavigator> {
  private final AuthorizeModule module;

  /**
   * Named for the view, but the value it yields is the AuthorizeActivity that is passed on as that
   * view.
   */
  private final Provider<AuthorizeActivity> viewProvider;

  public AuthorizeModule_ProvideNavigatorFactory(AuthorizeModule module,
      Provider<AuthorizeActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AuthorizeNavigator get() {
    return provideInstance(module, viewProvider);
  }

  /**
   * Asks viewProvider on every call; no navigator is stored in this class.
   */
  public static AuthorizeNavigator provideInstance(AuthorizeModule module,
      Provider<AuthorizeActivity> viewProvider) {
    return proxyProvideNavigator(module, viewProvider.get());
  }

  public static AuthorizeModule_ProvideNavigatorFactory create(AuthorizeModule module,
      Provider<AuthorizeActivity> viewProvider) {
    return new AuthorizeModule_ProvideNavigatorFactory(module, viewProvider);
  }

  /**
   * Usable without a factory instance when the activity is already at hand. A null navigator from
   * the module throws a NullPointerException carrying the message.
   */
  public static AuthorizeNavigator proxyProvideNavigator(AuthorizeModule instance,
      AuthorizeActivity view) {
    return Preconditions.checkNotNull(instance.provideNavigator(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
