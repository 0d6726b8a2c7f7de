/*
 * Yields a ResetPwdViewModel by passing a ResetPwdFragment and a ResetPwdViewModelFactory, each
 * taken from its own provider, to ResetPwdModule's provideViewModel. get forwards the stored
 * module and providers to provideInstance, which resolves them and calls proxyProvideViewModel for
 * the module call and a null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment;
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModel;
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPwdModule_ProvideViewModelFactory implements Factory<ResetPwdViewModel> {
  private final ResetPwdModule module;

  /**
   * Resolved again on every get call, together with the factory provider below.
   */
  private final Provider<ResetPwdFragment> fragmentProvider;

  private final Provider<ResetPwdViewModelFactory> viewModelFactoryProvider;

  public ResetPwdModule_ProvideViewModelFactory(ResetPwdModule module,
      Provider<ResetPwdFragment> fragmentProvider,
      Provider<ResetPwdViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ResetPwdViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ResetPwdViewModel provideInstance(ResetPwdModule module,
      Provider<ResetPwdFragment> fragmentProvider,
      Provider<ResetPwdViewModelFactory> viewModelFactoryProvider) {
    // The fragment provider is asked before the view model factory provider because of argument
    // order; the module then receives both values together.
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Stores the module and providers only, and resolves neither provider.
   */
  public static ResetPwdModule_ProvideViewModelFactory create(ResetPwdModule module,
      Provider<ResetPwdFragment> fragmentProvider,
      Provider<ResetPwdViewModelFactory> viewModelFactoryProvider) {
    return new ResetPwdModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ResetPwdViewModel proxyProvideViewModel(ResetPwdModule instance,
      ResetPwdFragment fragment, ResetPwdViewModelFactory viewModelFactory) {
    // A null from provideViewModel raises NullPointerException with this message, so no caller is
    // handed a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
