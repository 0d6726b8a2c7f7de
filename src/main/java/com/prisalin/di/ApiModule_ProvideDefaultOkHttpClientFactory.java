/*
 * Supplies the default OkHttpClient. get() draws one interceptor from each of four providers
 * (connectivity, logging, session and common query params) and passes them in that order to
 * provideDefaultOkHttpClient. The module's result is null-checked and returned. Nothing is cached,
 * so each get() asks all four providers again and the module builds a new client from what they
 * return.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the default OkHttpClient from its four interceptors.
 */
public final class ApiModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {

    private final ApiModule module;
    /**
     * All four fields share the type Provider<Interceptor>, and only their position in the
     * constructor and create tells them apart. A reordered argument list still compiles, but it
     * hands each interceptor to the wrong parameter.
     */
    private final Provider<Interceptor> connectivityInterceptorProvider;
    private final Provider<Interceptor> loggingInterceptorProvider;
    private final Provider<Interceptor> sessionInterceptorProvider;
    private final Provider<Interceptor> commonQueryParamsInterceptorProvider;

    public ApiModule_ProvideDefaultOkHttpClientFactory(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> sessionInterceptorProvider, Provider<Interceptor> commonQueryParamsInterceptorProvider) {
        this.module = module;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        this.commonQueryParamsInterceptorProvider = commonQueryParamsInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, connectivityInterceptorProvider, loggingInterceptorProvider, sessionInterceptorProvider, commonQueryParamsInterceptorProvider);
    }

    public static OkHttpClient provideInstance(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> sessionInterceptorProvider, Provider<Interceptor> commonQueryParamsInterceptorProvider) {
        // The four get() calls run left to right, connectivity first and common query params last;
        // if one throws, the later providers are not asked and no client is built.
        return proxyProvideDefaultOkHttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), sessionInterceptorProvider.get(), commonQueryParamsInterceptorProvider.get());
    }

    public static ApiModule_ProvideDefaultOkHttpClientFactory create(ApiModule module, Provider<Interceptor> connectivityInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> sessionInterceptorProvider, Provider<Interceptor> commonQueryParamsInterceptorProvider) {
        return new ApiModule_ProvideDefaultOkHttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, sessionInterceptorProvider, commonQueryParamsInterceptorProvider);
    }

    /**
     * Throws NullPointerException if provideDefaultOkHttpClient returns null.
     */
    public static OkHttpClient proxyProvideDefaultOkHttpClient(ApiModule instance, Interceptor connectivityInterceptor, Interceptor loggingInterceptor, Interceptor sessionInterceptor, Interceptor commonQueryParamsInterceptor) {
        // The module receives four separate interceptors; whatever order they take in the client
        // is decided there, not by the parameter order here.
        return Preconditions.checkNotNull(
                instance.provideDefaultOkHttpClient(connectivityInterceptor, loggingInterceptor, sessionInterceptor, commonQueryParamsInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
