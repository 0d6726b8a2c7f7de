/*
 * Supplies the Cicerone typed to McmRouter. It has no dependencies: get() goes straight through
 * provideInstance and the proxy to AppModule.provideCicerone. Nothing is cached in this class, so
 * whether one Cicerone is shared depends on how the component scopes this binding.
 */
package com.prisalin.di;

import com.prisalin.presentation.common.cicerone.McmRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;

public final class AppModule_ProvideCiceroneFactory implements Factory<Cicerone<McmRouter>> {

    private final AppModule module;

    public AppModule_ProvideCiceroneFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Cicerone<McmRouter> get() {
        return provideInstance(module);
    }

    public static  Cicerone<McmRouter> provideInstance(AppModule module) {
        return proxyProvideCicerone(module);
    }

    public static AppModule_ProvideCiceroneFactory create(AppModule module) {
            return new AppModule_ProvideCiceroneFactory(module);
        }

        public static Cicerone<McmRouter> proxyProvideCicerone(AppModule instance) {
            // If provideCicerone returns null, this throws a NullPointerException with the message
            // below.
            return Preconditions.checkNotNull(
                    instance.provideCicerone(),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
}
