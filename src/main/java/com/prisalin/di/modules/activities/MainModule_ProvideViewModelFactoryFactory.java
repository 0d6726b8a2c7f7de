/*
 * Supplies the MainViewModelFactory by passing the SessionManager from its provider to
 * MainModule.provideViewModelFactory. Its product is the type that
 * MainModule_ProvideViewModelFactory takes in to build the MainViewModel.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.main.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideViewModelFactoryFactory implements Factory<MainViewModelFactory> {
  private final MainModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the module and session manager provider; the SessionManager is not requested until
   * get().
   */
  public MainModule_ProvideViewModelFactoryFactory(MainModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainViewModelFactory get() {
    return provideInstance(module, sessionManagerProvider);
  }

  /**
   * The SessionManager is requested on every call and no factory is kept, so each get() calls the
   * module method again.
   */
  public static MainViewModelFactory provideInstance(MainModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return proxyProvideViewModelFactory(module, sessionManagerProvider.get());
  }

  public static MainModule_ProvideViewModelFactoryFactory create(MainModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new MainModule_ProvideViewModelFactoryFactory(module, sessionManagerProvider);
  }

  /**
   * A null result makes checkNotNull throw a NullPointerException carrying the message.
   */
  public static MainViewModelFactory proxyProvideViewModelFactory(MainModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
