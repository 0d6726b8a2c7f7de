/*
 * Supplies an OkHttpClient built by the module from two interceptors. get() asks the connectivity
 * provider and the logging provider for one each and passes them, in that order, to
 * provideCheck21OkHttpClient. The result is null-checked and returned; nothing is kept, so each
 * get() asks both providers again.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the Check21 OkHttpClient from the connectivity and logging interceptors.
 */
public final class ApiModule_ProvideCheck21OkHttpClientFactory implements Factory<OkHttpClient> {

    private final ApiModule module;
    /**
     * Both providers share the type Provider<Interceptor>, so only the argument position tells
     * them apart. Swapping them in create or the constructor still compiles, but it hands each
     * interceptor to the other parameter.
     */
    private final Provider<Interceptor> connectivityInterceptorProvider;
    private final Provider<Interceptor> loggingInterceptorProvider;

    public ApiModule_ProvideCheck21OkHttpClientFactory(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {
        this.module = module;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, connectivityInterceptorProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideInstance(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {
        // The connectivity interceptor is obtained first; if its provider throws, the logging
        // provider is not asked.
        return proxyProvideCheck21OkHttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static ApiModule_ProvideCheck21OkHttpClientFactory create(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {
        return new ApiModule_ProvideCheck21OkHttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider);
    }

    /**
     * Throws NullPointerException if provideCheck21OkHttpClient returns null.
     */
    public static OkHttpClient proxyProvideCheck21OkHttpClient(ApiModule instance, Interceptor connectivityInterceptor, Interceptor loggingInterceptor) {
        return Preconditions.checkNotNull(
                instance.provideCheck21OkHttpClient(connectivityInterceptor, loggingInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
