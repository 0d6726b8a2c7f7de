/*
 * Supplies a CiceroneHolder for the authorize flow from a Cicerone of McmRouter and an
 * AuthorizeNavigator, handed to AuthorizeModule.provideCiceroneHolder. get() goes through
 * provideInstance, which resolves both providers, to proxyProvideCiceroneHolder, which makes the
 * module call and rejects a null result.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.authorize.AuthorizeNavigator;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.utils.CiceroneHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;

public final class AuthorizeModule_ProvideCiceroneHolderFactory implements Factory<CiceroneHolder> {
  private final AuthorizeModule module;

  private final Provider<Cicerone<McmRouter>> ciceroneProvider;

  private final Provider<AuthorizeNavigator> navigatorProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public AuthorizeModule_ProvideCiceroneHolderFactory(AuthorizeModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider,
      Provider<AuthorizeNavigator> navigatorProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CiceroneHolder get() {
    return provideInstance(module, ciceroneProvider, navigatorProvider);
  }

  /**
   * Both providers are asked on every call, the cicerone first and then the navigator, by Java's
   * left-to-right argument order. No result is kept here, so each get() runs the module method
   * again.
   */
  public static CiceroneHolder provideInstance(AuthorizeModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider,
      Provider<AuthorizeNavigator> navigatorProvider) {
    return proxyProvideCiceroneHolder(module, ciceroneProvider.get(), navigatorProvider.get());
  }

  public static AuthorizeModule_ProvideCiceroneHolderFactory create(AuthorizeModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider,
      Provider<AuthorizeNavigator> navigatorProvider) {
    return new AuthorizeModule_ProvideCiceroneHolderFactory(module, ciceroneProvider, navigatorProvider);
  }

  /**
   * A null from provideCiceroneHolder makes checkNotNull throw a NullPointerException with this
   * message instead of passing null on.
   */
  public static CiceroneHolder proxyProvideCiceroneHolder(AuthorizeModule instance,
      Cicerone<McmRouter> cicerone, AuthorizeNavigator navigator) {
    return Preconditions.checkNotNull(instance.provideCiceroneHolder(cicerone, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
