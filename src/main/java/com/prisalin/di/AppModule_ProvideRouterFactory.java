/*
 * Derives the McmRouter from the Cicerone binding. Each get() resolves a Cicerone and lets
 * AppModule.provideRouter take the router from it. The router is only as shared as the Cicerone:
 * if that provider hands out a new Cicerone per call, each router comes from a different holder.
 */
package com.prisalin.di;

import com.prisalin.presentation.common.cicerone.McmRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;

public final class AppModule_ProvideRouterFactory implements Factory<McmRouter> {

    private final AppModule module;
    private final Provider<Cicerone<McmRouter>> ciceroneProvider;

    public AppModule_ProvideRouterFactory(AppModule module, Provider<Cicerone<McmRouter>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override
    public McmRouter get() {
        return provideInstance(module, ciceroneProvider);
    }

    public static McmRouter provideInstance(AppModule module, Provider<Cicerone<McmRouter>> ciceroneProvider) {
        // The Cicerone is fetched on every call instead of once at construction, so a scoped
        // Cicerone provider is what keeps routers consistent.
        return proxyProvideRouter(module, ciceroneProvider.get());
    }

    public static AppModule_ProvideRouterFactory create(AppModule module, Provider<Cicerone<McmRouter>> ciceroneProvider) {
            return new AppModule_ProvideRouterFactory(module, ciceroneProvider);
        }

        public static McmRouter proxyProvideRouter(AppModule instance, Cicerone<McmRouter> cicerone) {
            // A null router from the module becomes a NullPointerException rather than a null
            // binding.
            return Preconditions.checkNotNull(
                    instance.provideRouter(cicerone),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
}
