/*
 * Supplies an EmailSignInViewModel by calling EmailSignInModule.provideViewModel with the
 * EmailSignInFragment and an EmailSignInViewModelFactory. get() hands its stored module and
 * providers to provideInstance. That method resolves the fragment and then the factory, and passes
 * both to proxyProvideViewModel for the module call and null check.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment;
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModel;
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() yields a view model from a fresh module call, and no instance is kept between calls.
 */
public final class EmailSignInModule_ProvideViewModelFactory implements Factory<EmailSignInViewModel> {
    private final Provider<EmailSignInFragment> fragmentProvider;
    private final EmailSignInModule module;
    private final Provider<EmailSignInViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds the module instance and the providers themselves, not their values; nothing is
     * resolved until get() runs.
     */
    public EmailSignInModule_ProvideViewModelFactory(EmailSignInModule emailSignInModule, Provider<EmailSignInFragment> provider, Provider<EmailSignInViewModelFactory> provider2) {
        this.module = emailSignInModule;
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public EmailSignInViewModel get() {
        return provideInstance(this.module, this.fragmentProvider, this.viewModelFactoryProvider);
    }

    public static EmailSignInViewModel provideInstance(EmailSignInModule emailSignInModule, Provider<EmailSignInFragment> provider, Provider<EmailSignInViewModelFactory> provider2) {
        return proxyProvideViewModel(emailSignInModule, provider.get(), provider2.get());
    }

    public static EmailSignInModule_ProvideViewModelFactory create(EmailSignInModule emailSignInModule, Provider<EmailSignInFragment> provider, Provider<EmailSignInViewModelFactory> provider2) {
        return new EmailSignInModule_ProvideViewModelFactory(emailSignInModule, provider, provider2);
    }

    /**
     * Callable with values that are already resolved, bypassing the providers. A null result from
     * the module throws NullPointerException with the message below.
     */
    public static EmailSignInViewModel proxyProvideViewModel(EmailSignInModule instance, EmailSignInFragment emailSignInFragment, EmailSignInViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(instance.provideViewModel(emailSignInFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
