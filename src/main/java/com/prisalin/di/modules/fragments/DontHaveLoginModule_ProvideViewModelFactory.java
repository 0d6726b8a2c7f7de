/*
 * Supplies a DontHaveLoginViewModel by passing the current DontHaveLoginFragment and a
 * DontHaveLoginViewModelFactory to DontHaveLoginModule.provideViewModel. Calls flow from get() to
 * provideInstance, which resolves the two providers, and then to proxyProvideViewModel, which
 * calls the module and rejects a null result. The module and providers are fixed at construction
 * and shared by every get().
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModel;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DontHaveLoginModule_ProvideViewModelFactory implements Factory<DontHaveLoginViewModel> {
    private final Provider<DontHaveLoginFragment> fragmentProvider;
    private final DontHaveLoginModule module;
    private final Provider<DontHaveLoginViewModelFactory> viewModelFactoryProvider;

    public DontHaveLoginModule_ProvideViewModelFactory(DontHaveLoginModule dontHaveLoginModule, Provider<DontHaveLoginFragment> provider, Provider<DontHaveLoginViewModelFactory> provider2) {
        this.module = dontHaveLoginModule;
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public DontHaveLoginViewModel get() {
        return provideInstance(this.module, this.fragmentProvider, this.viewModelFactoryProvider);
    }

    /**
     * Usable without an instance of this class. On every call it resolves the fragment provider
     * first and the factory provider second.
     */
    public static DontHaveLoginViewModel provideInstance(DontHaveLoginModule dontHaveLoginModule, Provider<DontHaveLoginFragment> provider, Provider<DontHaveLoginViewModelFactory> provider2) {
        return proxyProvideViewModel(dontHaveLoginModule, provider.get(), provider2.get());
    }

    public static DontHaveLoginModule_ProvideViewModelFactory create(DontHaveLoginModule dontHaveLoginModule, Provider<DontHaveLoginFragment> provider, Provider<DontHaveLoginViewModelFactory> provider2) {
        return new DontHaveLoginModule_ProvideViewModelFactory(dontHaveLoginModule, provider, provider2);
    }

    /**
     * The view model returned by the module must not be null; a null result raises
     * NullPointerException with the message below.
     */
    public static DontHaveLoginViewModel proxyProvideViewModel(DontHaveLoginModule instance, DontHaveLoginFragment fragment, DontHaveLoginViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
