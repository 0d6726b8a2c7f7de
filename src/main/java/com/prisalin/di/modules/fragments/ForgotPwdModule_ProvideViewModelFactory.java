/*
 * Supplies a ForgotPwdViewModel by passing the ForgotPwdFragment and a ForgotPwdViewModelFactory
 * to ForgotPwdModule.provideViewModel. get() delegates to provideInstance, which resolves the
 * fragment provider and then the factory provider. proxyProvideViewModel then performs the module
 * call and rejects null.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModel;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdModule_ProvideViewModelFactory implements Factory<ForgotPwdViewModel> {
    private final Provider<ForgotPwdFragment> fragmentProvider;
    private final ForgotPwdModule module;
    private final Provider<ForgotPwdViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds the module and providers for the life of this object; no values are resolved until
     * get() runs.
     */
    public ForgotPwdModule_ProvideViewModelFactory(ForgotPwdModule forgotPwdModule, Provider<ForgotPwdFragment> provider, Provider<ForgotPwdViewModelFactory> provider2) {
        this.module = forgotPwdModule;
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public ForgotPwdViewModel get() {
        return provideInstance(this.module, this.fragmentProvider, this.viewModelFactoryProvider);
    }

    public static ForgotPwdViewModel provideInstance(ForgotPwdModule forgotPwdModule, Provider<ForgotPwdFragment> provider, Provider<ForgotPwdViewModelFactory> provider2) {
        // Asks both providers on each call, so any new fragment or factory they return is picked
        // up.
        return proxyProvideViewModel(forgotPwdModule, provider.get(), provider2.get());
    }

    public static ForgotPwdModule_ProvideViewModelFactory create(ForgotPwdModule forgotPwdModule, Provider<ForgotPwdFragment> provider, Provider<ForgotPwdViewModelFactory> provider2) {
        return new ForgotPwdModule_ProvideViewModelFactory(forgotPwdModule, provider, provider2);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static ForgotPwdViewModel proxyProvideViewModel(ForgotPwdModule instance, ForgotPwdFragment forgotPwdFragment, ForgotPwdViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(instance.provideViewModel(forgotPwdFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
