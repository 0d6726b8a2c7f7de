/*
 * Supplies the view model for TermsAgreementDialogFragment by handing the fragment and a
 * GlobalConfigViewModelFactory to TermsAgreementModule.provideViewModel. The value type is
 * GlobalConfigViewModel rather than a type specific to the terms dialog. get defers to
 * provideInstance, which resolves both providers and calls the static proxy to invoke the module.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.common.config.GlobalConfigViewModel;
import com.prisalin.presentation.common.config.GlobalConfigViewModelFactory;
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAgreementModule_ProvideViewModelFactory implements Factory<GlobalConfigViewModel> {
  private final TermsAgreementModule module;

  private final Provider<TermsAgreementDialogFragment> fragmentProvider;

  /**
   * Matches the Factory<GlobalConfigViewModelFactory> implemented by
   * TermsAgreementModule_ProvideViewModelFactoryFactory, so that class can fill this slot.
   */
  private final Provider<GlobalConfigViewModelFactory> viewModelFactoryProvider;

  public TermsAgreementModule_ProvideViewModelFactory(TermsAgreementModule module,
      Provider<TermsAgreementDialogFragment> fragmentProvider,
      Provider<GlobalConfigViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public GlobalConfigViewModel get() {
    return provideInstance(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static GlobalConfigViewModel provideInstance(TermsAgreementModule module,
      Provider<TermsAgreementDialogFragment> fragmentProvider,
      Provider<GlobalConfigViewModelFactory> viewModelFactoryProvider) {
    return proxyProvideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TermsAgreementModule_ProvideViewModelFactory create(TermsAgreementModule module,
      Provider<TermsAgreementDialogFragment> fragmentProvider,
      Provider<GlobalConfigViewModelFactory> viewModelFactoryProvider) {
    return new TermsAgreementModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static GlobalConfigViewModel proxyProvideViewModel(TermsAgreementModule instance,
      TermsAgreementDialogFragment fragment,
      GlobalConfigViewModelFactory viewModelFactory) {
    // Resolved arguments go to the module unchecked; only a null result is rejected, as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
