/*
 * Builds a DocumentsViewModelFactory by handing a GlobalConfigManager and a MediaManager to
 * DocumentsModule.provideViewModelFactory. The instance method get() passes the stored module and
 * providers to the static provideInstance. That method resolves both providers and passes the
 * values to proxyProvideViewModelFactory, which calls the module and checks the result for null.
 * create builds the same wiring as a reusable object.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.MediaManager;
import com.prisalin.presentation.main.documents.DocumentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsModule_ProvideViewModelFactoryFactory implements Factory<DocumentsViewModelFactory> {
    private final DocumentsModule module;
    private final Provider<GlobalConfigManager> globalConfigManagerProvider;
    private final Provider<MediaManager> mediaManagerProvider;

    public DocumentsModule_ProvideViewModelFactoryFactory(DocumentsModule documentsModule, Provider<GlobalConfigManager> provider, Provider<MediaManager> provider2) {
        this.module = documentsModule;
        this.globalConfigManagerProvider = provider;
        this.mediaManagerProvider = provider2;
    }

    @Override
    public DocumentsViewModelFactory get() {
        return provideInstance(this.module, this.globalConfigManagerProvider, this.mediaManagerProvider);
    }

    /**
     * Java evaluates arguments left to right, so the GlobalConfigManager provider is resolved
     * before the MediaManager one. Each call asks both providers again, and nothing is kept in
     * this object.
     */
    public static DocumentsViewModelFactory provideInstance(DocumentsModule documentsModule, Provider<GlobalConfigManager> provider, Provider<MediaManager> provider2) {
        return proxyProvideViewModelFactory(documentsModule, provider.get(), provider2.get());
    }

    public static DocumentsModule_ProvideViewModelFactoryFactory create(DocumentsModule documentsModule, Provider<GlobalConfigManager> provider, Provider<MediaManager> provider2) {
        return new DocumentsModule_ProvideViewModelFactoryFactory(documentsModule, provider, provider2);
    }

    /**
     * If the module returns null, this throws NullPointerException with the message below, so null
     * never reaches callers.
     */
    public static DocumentsViewModelFactory proxyProvideViewModelFactory(DocumentsModule instance, GlobalConfigManager globalConfigManager, MediaManager mediaManager) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
