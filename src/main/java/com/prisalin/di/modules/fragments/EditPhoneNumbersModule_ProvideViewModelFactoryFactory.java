/*
 * Yields an EditPhoneNumbersViewModelFactory from three dependencies: a GlobalConfigManager, a
 * SessionManager and an McmApiService, passed to EditPhoneNumbersModule.provideViewModelFactory.
 * Control runs from get() through provideInstance, which resolves each provider, to
 * proxyProvideViewModelFactory, where the module call and its null check happen. The module and
 * the three providers are set once in the constructor and read by every get().
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPhoneNumbersModule_ProvideViewModelFactoryFactory implements Factory<EditPhoneNumbersViewModelFactory> {
    private final Provider<GlobalConfigManager> globalConfigManagerProvider;
    private final Provider<McmApiService> mcmApiServiceProvider;
    private final EditPhoneNumbersModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Providers are taken by position in config, session, API-service order, and create and
     * provideInstance use the same order.
     */
    public EditPhoneNumbersModule_ProvideViewModelFactoryFactory(EditPhoneNumbersModule editPhoneNumbersModule, Provider<GlobalConfigManager> provider, Provider<SessionManager> provider2, Provider<McmApiService> provider3) {
        this.module = editPhoneNumbersModule;
        this.globalConfigManagerProvider = provider;
        this.sessionManagerProvider = provider2;
        this.mcmApiServiceProvider = provider3;
    }

    @Override
    public EditPhoneNumbersViewModelFactory get() {
        return provideInstance(this.module, this.globalConfigManagerProvider, this.sessionManagerProvider, this.mcmApiServiceProvider);
    }

    public static EditPhoneNumbersViewModelFactory provideInstance(EditPhoneNumbersModule editPhoneNumbersModule, Provider<GlobalConfigManager> provider, Provider<SessionManager> provider2, Provider<McmApiService> provider3) {
        // Java evaluates the three get() calls left to right, so the GlobalConfigManager is
        // resolved first and the McmApiService last. If an earlier provider throws, the later ones
        // are never asked.
        return proxyProvideViewModelFactory(editPhoneNumbersModule, provider.get(), provider2.get(), provider3.get());
    }

    public static EditPhoneNumbersModule_ProvideViewModelFactoryFactory create(EditPhoneNumbersModule editPhoneNumbersModule, Provider<GlobalConfigManager> provider, Provider<SessionManager> provider2, Provider<McmApiService> provider3) {
        return new EditPhoneNumbersModule_ProvideViewModelFactoryFactory(editPhoneNumbersModule, provider, provider2, provider3);
    }

    public static EditPhoneNumbersViewModelFactory proxyProvideViewModelFactory(EditPhoneNumbersModule instance, GlobalConfigManager globalConfigManager, SessionManager sessionManager, McmApiService mcmApiService) {
        // If the module returns a null factory, this ends in NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, sessionManager, mcmApiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
