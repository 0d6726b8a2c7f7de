/*
 * Supplies the MainViewModel. provideInstance takes the MainActivity and a MainViewModelFactory
 * from their providers and hands both to MainModule.provideViewModel via proxyProvideViewModel,
 * which refuses a null result. MainModule_ProvideViewModelFactoryFactory in this package produces
 * that same factory type from a SessionManager.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.main.MainActivity;
import com.prisalin.presentation.main.MainViewModel;
import com.prisalin.presentation.main.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<MainViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the module and providers; neither the activity nor the view-model factory is
   * resolved until get().
   */
  public MainModule_ProvideViewModelFactory(MainModule module, Provider<MainActivity> activityProvider,
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * The activity is resolved before the view-model factory, by left-to-right argument order. Both
   * are requested again on each call, and nothing is stored.
   */
  public static MainViewModel provideInstance(MainModule module, Provider<MainActivity> activityProvider,
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    return proxyProvideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static MainModule_ProvideViewModelFactory create(MainModule module,
      Provider<MainActivity> activityProvider,
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    return new MainModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * If provideViewModel returns null, checkNotNull throws a NullPointerException with the message.
   */
  public static MainViewModel proxyProvideViewModel(MainModule instance, MainActivity activity,
      MainViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
