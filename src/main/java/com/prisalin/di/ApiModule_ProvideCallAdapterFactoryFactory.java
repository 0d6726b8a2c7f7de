/*
 * Supplies the RxJava2 call adapter factory straight from the module, with no dependencies: get()
 * goes through provideInstance to provideCallAdapterFactory and null-checks the result.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Provides the RxJava2 call adapter factory. Nothing is cached, so every get() makes a new one.
 */
public final class ApiModule_ProvideCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {

    private final ApiModule module;

    public ApiModule_ProvideCallAdapterFactoryFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        return provideInstance(module);
    }

    public static RxJava2CallAdapterFactory provideInstance(ApiModule module) {
        return proxyProvideCallAdapterFactory(module);
    }

    /**
     * create does nothing beyond the constructor; the module is held as given, with no null check
     * here.
     */
    public static ApiModule_ProvideCallAdapterFactoryFactory create(ApiModule module) {
        return new ApiModule_ProvideCallAdapterFactoryFactory(module);
    }

    /**
     * Throws NullPointerException if provideCallAdapterFactory returns null.
     */
    public static RxJava2CallAdapterFactory proxyProvideCallAdapterFactory(ApiModule instance) {
        // The module method takes no arguments, so every call depends only on the module instance
        // held in the field.
        return Preconditions.checkNotNull(
                instance.provideCallAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
