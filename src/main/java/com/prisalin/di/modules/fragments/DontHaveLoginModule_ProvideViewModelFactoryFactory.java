/*
 * Produces a DontHaveLoginViewModelFactory from a SessionManager and a GlobalConfigManager via
 * DontHaveLoginModule.provideViewModelFactory. get() forwards the stored module and providers to
 * provideInstance. That method resolves them and hands the values to proxyProvideViewModelFactory
 * for the module call and null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DontHaveLoginModule_ProvideViewModelFactoryFactory implements Factory<DontHaveLoginViewModelFactory> {
    private final Provider<GlobalConfigManager> globalConfigManagerProvider;
    private final DontHaveLoginModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The SessionManager provider comes first in the parameter list, although the fields are
     * declared in another order. create and provideInstance keep the same session-then-config
     * order, which matches the module method's parameters.
     */
    public DontHaveLoginModule_ProvideViewModelFactoryFactory(DontHaveLoginModule dontHaveLoginModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        this.module = dontHaveLoginModule;
        this.sessionManagerProvider = provider;
        this.globalConfigManagerProvider = provider2;
    }

    @Override
    public DontHaveLoginViewModelFactory get() {
        return provideInstance(this.module, this.sessionManagerProvider, this.globalConfigManagerProvider);
    }

    public static DontHaveLoginViewModelFactory provideInstance(DontHaveLoginModule dontHaveLoginModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        return proxyProvideViewModelFactory(dontHaveLoginModule, provider.get(), provider2.get());
    }

    public static DontHaveLoginModule_ProvideViewModelFactoryFactory create(DontHaveLoginModule dontHaveLoginModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        return new DontHaveLoginModule_ProvideViewModelFactoryFactory(dontHaveLoginModule, provider, provider2);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, so get()
     * never yields null.
     */
    public static DontHaveLoginViewModelFactory proxyProvideViewModelFactory(DontHaveLoginModule instance, SessionManager sessionManager, GlobalConfigManager globalConfigManager) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(sessionManager, globalConfigManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
