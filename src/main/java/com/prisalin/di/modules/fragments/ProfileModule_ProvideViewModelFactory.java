/*
 * Produces a ProfileViewModel by giving a ProfileFragment and a ProfileViewModelFactory to
 * ProfileModule.provideViewModel. Any Provider of ProfileViewModelFactory can feed the second
 * input. The constructor only stores its arguments, and each get() reads both providers again and
 * calls the module again, so no view model is held here.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.profile.ProfileFragment;
import com.prisalin.presentation.main.profile.ProfileViewModel;
import com.prisalin.presentation.main.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  /**
   * Read at every get(), and the fragment it returns then is the one handed to the module.
   */
  private final Provider<ProfileFragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ProfileModule_ProvideViewModelFactory(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Uses the static provideInstance so both entry points behave the same.
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ProfileViewModel provideInstance(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    // Left-to-right evaluation reads the fragment before the factory, and a failure in either
    // stops the module call.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ProfileModule_ProvideViewModelFactory create(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    return new ProfileModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ProfileViewModel proxyProvideViewModel(ProfileModule instance,
      ProfileFragment fragment, ProfileViewModelFactory viewModelFactory) {
    // Turns a null module result into a NullPointerException with this message, so callers never
    // see a null ProfileViewModel.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
