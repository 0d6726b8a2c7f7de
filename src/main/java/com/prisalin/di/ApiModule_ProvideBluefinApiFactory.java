/*
 * Supplies BluefinApiService: get() takes a Retrofit from the provider and passes it, with the
 * module, to provideBluefinApi, whose result must not be null. The static provideInstance and
 * proxy methods split that path, so a caller holding only the module and a Retrofit can skip the
 * provider step.
 */
package com.prisalin.di;

import com.prisalin.data.BluefinApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds BluefinApiService from a Retrofit instance.
 */
public final class ApiModule_ProvideBluefinApiFactory implements Factory<BluefinApiService> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideBluefinApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BluefinApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static BluefinApiService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // A Retrofit is requested on each call, and the service is built from whichever instance
        // the provider returns.
        return proxyProvideBluefinApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideBluefinApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideBluefinApiFactory(module, retrofitProvider);
    }

    /**
     * Throws NullPointerException if provideBluefinApi returns null.
     */
    public static BluefinApiService proxyProvideBluefinApi(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideBluefinApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
