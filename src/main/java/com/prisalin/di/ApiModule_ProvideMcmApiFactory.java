/*
 * Supplies McmApiService to the graph. Each get() pulls a Retrofit from its provider and hands it
 * to ApiModule.provideMcmApi, so the service is built on whatever Retrofit that provider yields at
 * call time. The static create and provideInstance let the component build the factory or call it
 * directly.
 */
package com.prisalin.di;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMcmApiFactory implements Factory<McmApiService> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMcmApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public McmApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static McmApiService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // Retrofit is resolved on each call and never stored, so the provider's scoping decides
        // whether services share one Retrofit.
        return proxyProvideMcmApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideMcmApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
            return new ApiModule_ProvideMcmApiFactory(module, retrofitProvider);
        }

        public static McmApiService proxyProvideMcmApi(ApiModule instance, Retrofit retrofit) {
            // A null service from the module fails here with a NullPointerException instead of
            // entering the graph.
            return Preconditions.checkNotNull(
                    instance.provideMcmApi(retrofit),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
}
