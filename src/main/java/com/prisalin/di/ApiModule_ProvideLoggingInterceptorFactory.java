/*
 * Supplies the logging interceptor straight from the module, with no other dependency: get() calls
 * provideInstance, which calls provideLoggingInterceptor and null-checks its return.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Provides the logging interceptor. Nothing is cached, so every get() makes a new one.
 */
public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {

    /**
     * The module instance is the only state, so every call's result comes from it alone.
     */
    private final ApiModule module;

    public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideInstance(module);
    }

    public static Interceptor provideInstance(ApiModule module) {
        return proxyProvideLoggingInterceptor(module);
    }

    public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
        // create does only what the constructor does and stores the module without checking it.
        return new ApiModule_ProvideLoggingInterceptorFactory(module);
    }

    /**
     * Throws NullPointerException if provideLoggingInterceptor returns null.
     */
    public static Interceptor proxyProvideLoggingInterceptor(ApiModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
