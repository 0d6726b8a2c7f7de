/*
 * Builds a ForgotEmailViewModelFactory from a GlobalConfigManager and an McmApiService through
 * ForgotEmailModule.provideViewModelFactory. get() passes the stored module and providers to
 * provideInstance, which resolves the config provider and then the API service provider. It hands
 * both values to proxyProvideViewModelFactory for the module call and null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotEmailModule_ProvideViewModelFactoryFactory implements Factory<ForgotEmailViewModelFactory> {
    private final Provider<GlobalConfigManager> globalConfigManagerProvider;
    private final Provider<McmApiService> mcmApiServiceProvider;
    private final ForgotEmailModule module;

    /**
     * Providers are taken by position, config first and API service second, and create passes them
     * through in that order.
     */
    public ForgotEmailModule_ProvideViewModelFactoryFactory(ForgotEmailModule module, Provider<GlobalConfigManager> provider, Provider<McmApiService> provider2) {
        this.module = module;
        this.globalConfigManagerProvider = provider;
        this.mcmApiServiceProvider = provider2;
    }

    @Override
    public ForgotEmailViewModelFactory get() {
        // Resolved anew on each call, with no value kept in this object.
        return provideInstance(this.module, this.globalConfigManagerProvider, this.mcmApiServiceProvider);
    }

    public static ForgotEmailViewModelFactory provideInstance(ForgotEmailModule module, Provider<GlobalConfigManager> provider, Provider<McmApiService> provider2) {
        return proxyProvideViewModelFactory(module, provider.get(), provider2.get());
    }

    public static ForgotEmailModule_ProvideViewModelFactoryFactory create(ForgotEmailModule module, Provider<GlobalConfigManager> provider, Provider<McmApiService> provider2) {
        return new ForgotEmailModule_ProvideViewModelFactoryFactory(module, provider, provider2);
    }

    /**
     * If the module returns a null factory, this throws NullPointerException with the message
     * below.
     */
    public static ForgotEmailViewModelFactory proxyProvideViewModelFactory(ForgotEmailModule instance, GlobalConfigManager globalConfigManager, McmApiService mcmApiService) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
