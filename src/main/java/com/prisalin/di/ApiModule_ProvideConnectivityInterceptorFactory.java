/*
 * Supplies the connectivity interceptor straight from the module, with no dependencies: get()
 * calls provideInstance, which calls provideConnectivityInterceptor and null-checks what it
 * returns.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Provides the connectivity interceptor. Nothing is cached, so every get() makes a new one.
 */
public final class ApiModule_ProvideConnectivityInterceptorFactory implements Factory<Interceptor> {

    /**
     * This is the only state; the module instance decides which interceptor comes back on every
     * call.
     */
    private final ApiModule module;

    public ApiModule_ProvideConnectivityInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideInstance(module);
    }

    public static Interceptor provideInstance(ApiModule module) {
        return proxyProvideConnectivityInterceptor(module);
    }

    public static ApiModule_ProvideConnectivityInterceptorFactory create(ApiModule module) {
        // create adds nothing to the constructor; the module is stored as given, without a null
        // check here.
        return new ApiModule_ProvideConnectivityInterceptorFactory(module);
    }

    /**
     * Throws NullPointerException if provideConnectivityInterceptor returns null.
     */
    public static Interceptor proxyProvideConnectivityInterceptor(ApiModule instance) {
        return Preconditions.checkNotNull(
                instance.provideConnectivityInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
