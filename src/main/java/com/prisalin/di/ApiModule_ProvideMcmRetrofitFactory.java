/*
 * Builds the Retrofit instance for the API. get() resolves three providers, an OkHttpClient, a
 * Jackson converter factory and an RxJava2 call adapter factory, and passes all three to
 * ApiModule.provideMcmRetrofit. The providers are only stored at construction, so the component
 * can wire this factory before any of those objects exist. A null result is rejected with a
 * NullPointerException.
 */
package com.prisalin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiModule_ProvideMcmRetrofitFactory implements Factory<Retrofit> {

    private final ApiModule module;
    /**
     * The providers are kept rather than their values, so every get() resolves the client and both
     * factories again, and each provider's scope decides whether those objects are shared.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverterFactory> converterFactoryProvider;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public ApiModule_ProvideMcmRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider,
                                               Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module,
                okHttpClientProvider,
                converterFactoryProvider,
                rxJava2CallAdapterFactoryProvider);
    }

    public static  Retrofit provideInstance(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider,
                                            Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        // The arguments resolve left to right: client, then converter, then call adapter. All
        // three must succeed before provideMcmRetrofit runs, so an exception from any provider
        // stops the Retrofit from being built.
        return proxyProvideMcmRetrofit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
    }

    public static ApiModule_ProvideMcmRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverterFactory> converterFactoryProvider,
                                                             Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        // This only stores the providers and resolves none of them; the work happens on the first
        // get().
        return new ApiModule_ProvideMcmRetrofitFactory(module, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider);
    }

    public static Retrofit proxyProvideMcmRetrofit(ApiModule instance, OkHttpClient okHttpClient, JacksonConverterFactory converterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // If provideMcmRetrofit returns null, this throws a NullPointerException with the message
        // below rather than handing null to dependents.
        return Preconditions.checkNotNull(instance.provideMcmRetrofit(okHttpClient, converterFactory, rxJava2CallAdapterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
