/*
 * Supplies a Retrofit: get() draws an OkHttpClient, a Jackson converter factory and an RxJava2
 * call adapter factory from their providers, then passes all three, with the module, to
 * provideBluefinRetrofit. The result passes a null check before it is returned. Nothing is kept
 * between calls, so each get() repeats the whole chain, including the three provider calls.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Assembles the Bluefin Retrofit from an OkHttpClient, a Jackson converter factory and an RxJava2
 * call adapter factory.
 */
public final class ApiModule_ProvideBluefinRetrofitFactory implements Factory<Retrofit> {

    private final ApiModule module;
    /**
     * The three providers are typed only by class, so which OkHttpClient or factory arrives is
     * fixed by how they were wired when create or the constructor was called.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverterFactory> converterFactoryProvider;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public ApiModule_ProvideBluefinRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider);
    }

    public static Retrofit provideInstance(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        // The arguments are evaluated left to right, so the client is obtained before the two
        // factories; a failure in any provider stops the chain before provideBluefinRetrofit runs.
        return proxyProvideBluefinRetrofit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
    }

    public static ApiModule_ProvideBluefinRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        return new ApiModule_ProvideBluefinRetrofitFactory(module, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider);
    }

    /**
     * Throws NullPointerException if provideBluefinRetrofit returns null.
     */
    public static Retrofit proxyProvideBluefinRetrofit(ApiModule instance, OkHttpClient okHttpClient, JacksonConverterFactory converterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // The module method receives objects that are already built and never sees the providers.
        return Preconditions.checkNotNull(
                instance.provideBluefinRetrofit(okHttpClient, converterFactory, rxJava2CallAdapterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
