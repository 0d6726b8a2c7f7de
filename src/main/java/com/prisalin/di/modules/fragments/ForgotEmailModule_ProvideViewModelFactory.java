/*
 * Provides a ForgotEmailViewModel made by ForgotEmailModule.provideViewModel from the
 * ForgotEmailFragment and a ForgotEmailViewModelFactory. get() forwards the stored module and
 * providers to provideInstance, which resolves the fragment and then the factory.
 * proxyProvideViewModel then makes the module call and stops a null result.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModel;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotEmailModule_ProvideViewModelFactory implements Factory<ForgotEmailViewModel> {
    private final Provider<ForgotEmailFragment> fragmentProvider;
    private final ForgotEmailModule module;
    private final Provider<ForgotEmailViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores references only; the providers are not asked for values until get() runs.
     */
    public ForgotEmailModule_ProvideViewModelFactory(ForgotEmailModule forgotEmailModule, Provider<ForgotEmailFragment> provider, Provider<ForgotEmailViewModelFactory> provider2) {
        this.module = forgotEmailModule;
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public ForgotEmailViewModel get() {
        return provideInstance(this.module, this.fragmentProvider, this.viewModelFactoryProvider);
    }

    public static ForgotEmailViewModel provideInstance(ForgotEmailModule forgotEmailModule, Provider<ForgotEmailFragment> provider, Provider<ForgotEmailViewModelFactory> provider2) {
        // Both providers are asked again on every call, in argument order, fragment first.
        return proxyProvideViewModel(forgotEmailModule, provider.get(), provider2.get());
    }

    public static ForgotEmailModule_ProvideViewModelFactory create(ForgotEmailModule forgotEmailModule, Provider<ForgotEmailFragment> provider, Provider<ForgotEmailViewModelFactory> provider2) {
        return new ForgotEmailModule_ProvideViewModelFactory(forgotEmailModule, provider, provider2);
    }

    /**
     * Throws NullPointerException carrying the message below if the module returns null.
     */
    public static ForgotEmailViewModel proxyProvideViewModel(ForgotEmailModule instance, ForgotEmailFragment forgotEmailFragment, ForgotEmailViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(instance.provideViewModel(forgotEmailFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
