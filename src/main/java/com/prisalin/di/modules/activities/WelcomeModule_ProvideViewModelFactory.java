/*
 * Supplies the WelcomeViewModel. provideInstance takes the WelcomeActivity and a
 * WelcomeViewModelFactory from their providers and hands both to WelcomeModule.provideViewModel
 * through proxyProvideViewModel, which refuses a null result.
 * WelcomeModule_ProvideViewModelFactoryFactory in this package produces that same factory type.
 */
package com.prisalin.di.modules.activities;

import com.prisalin.presentation.welcome.WelcomeActivity;
import com.prisalin.presentation.welcome.WelcomeViewModel;
import com.prisalin.presentation.welcome.WelcomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideViewModelFactory implements Factory<WelcomeViewModel> {
  private final WelcomeModule module;

  private final Provider<WelcomeActivity> activityProvider;

  private final Provider<WelcomeViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the module and providers; neither the activity nor the view-model factory is
   * resolved until get().
   */
  public WelcomeModule_ProvideViewModelFactory(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider,
      Provider<WelcomeViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return provideInstance(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * The activity is resolved before the view-model factory, by left-to-right argument order. Both
   * are requested on every call, and nothing is stored here.
   */
  public static WelcomeViewModel provideInstance(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider,
      Provider<WelcomeViewModelFactory> viewModelFactoryProvider) {
    return proxyProvideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static WelcomeModule_ProvideViewModelFactory create(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider,
      Provider<WelcomeViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * If provideViewModel returns null, checkNotNull throws a NullPointerException with the message.
   */
  public static WelcomeViewModel proxyProvideViewModel(WelcomeModule instance,
      WelcomeActivity activity, WelcomeViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
