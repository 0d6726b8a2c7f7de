/*
 * Supplies a CiceroneHolder for the main screen from a Cicerone of McmRouter and a MainNavigator,
 * handed to MainModule.provideCiceroneHolder. get() goes through provideInstance, which resolves
 * both providers, to proxyProvideCiceroneHolder, which makes the module call and rejects a null
 * result.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.MainNavigator;
import com.prisalin.utils.CiceroneHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;

public final class MainModule_ProvideCiceroneHolderFactory implements Factory<CiceroneHolder> {
  private final MainModule module;

  private final Provider<Cicerone<McmRouter>> ciceroneProvider;

  private final Provider<MainNavigator> navigatorProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public MainModule_ProvideCiceroneHolderFactory(MainModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider, Provider<MainNavigator> navigatorProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CiceroneHolder get() {
    return provideInstance(module, ciceroneProvider, navigatorProvider);
  }

  /**
   * Both providers are asked on every call, the cicerone before the navigator, by left-to-right
   * argument order. No result is kept here, so each get() calls the module method again.
   */
  public static CiceroneHolder provideInstance(MainModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider, Provider<MainNavigator> navigatorProvider) {
    return proxyProvideCiceroneHolder(module, ciceroneProvider.get(), navigatorProvider.get());
  }

  public static MainModule_ProvideCiceroneHolderFactory create(MainModule module,
      Provider<Cicerone<McmRouter>> ciceroneProvider, Provider<MainNavigator> navigatorProvider) {
    return new MainModule_ProvideCiceroneHolderFactory(module, ciceroneProvider, navigatorProvider);
  }

  /**
   * A null from provideCiceroneHolder makes checkNotNull throw a NullPointerException with this
   * message.
   */
  public static CiceroneHolder proxyProvideCiceroneHolder(MainModule instance,
      Cicerone<McmRouter> cicerone, MainNavigator navigator) {
    return Preconditions.checkNotNull(instance.provideCiceroneHolder(cicerone, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
