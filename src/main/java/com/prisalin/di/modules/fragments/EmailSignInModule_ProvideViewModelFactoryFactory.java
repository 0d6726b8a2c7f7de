/*
 * Creates an EmailSignInViewModelFactory from a SessionManager and a GlobalConfigManager through
 * EmailSignInModule.provideViewModelFactory. get() passes the stored module and providers to
 * provideInstance, which resolves the session provider and then the config provider. It forwards
 * both values to proxyProvideViewModelFactory, where the module is called and a null result is
 * rejected.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls: each get() runs the module method again.
 */
public final class EmailSignInModule_ProvideViewModelFactoryFactory implements Factory<EmailSignInViewModelFactory> {
    private final Provider<GlobalConfigManager> globalConfigManagerProvider;
    private final EmailSignInModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order is session then config, unlike the field declarations, and create and
     * provideInstance follow the same order.
     */
    public EmailSignInModule_ProvideViewModelFactoryFactory(EmailSignInModule emailSignInModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        this.module = emailSignInModule;
        this.sessionManagerProvider = provider;
        this.globalConfigManagerProvider = provider2;
    }

    @Override
    public EmailSignInViewModelFactory get() {
        return provideInstance(this.module, this.sessionManagerProvider, this.globalConfigManagerProvider);
    }

    public static EmailSignInViewModelFactory provideInstance(EmailSignInModule emailSignInModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        return proxyProvideViewModelFactory(emailSignInModule, provider.get(), provider2.get());
    }

    public static EmailSignInModule_ProvideViewModelFactoryFactory create(EmailSignInModule emailSignInModule, Provider<SessionManager> provider, Provider<GlobalConfigManager> provider2) {
        return new EmailSignInModule_ProvideViewModelFactoryFactory(emailSignInModule, provider, provider2);
    }

    public static EmailSignInViewModelFactory proxyProvideViewModelFactory(EmailSignInModule instance, SessionManager sessionManager, GlobalConfigManager globalConfigManager) {
        // Throws NullPointerException with the message below when the module returns null.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(sessionManager, globalConfigManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
