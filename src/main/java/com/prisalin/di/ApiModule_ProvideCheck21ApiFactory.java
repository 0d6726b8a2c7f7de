/*
 * Supplies Check21ApiService: get() draws a Retrofit from the provider and hands it, with the
 * module, to provideCheck21Api, then rejects a null result. The static methods expose the same
 * path in steps, so code holding the module and a Retrofit can build the service without a
 * provider.
 */
package com.prisalin.di;

import com.prisalin.data.Check21ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds Check21ApiService from a Retrofit instance.
 */
public final class ApiModule_ProvideCheck21ApiFactory implements Factory<Check21ApiService> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCheck21ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Check21ApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static Check21ApiService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // The service depends on the Retrofit the provider returns on this call, which may be a
        // different instance each time.
        return proxyProvideCheck21Api(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideCheck21ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideCheck21ApiFactory(module, retrofitProvider);
    }

    /**
     * Throws NullPointerException if provideCheck21Api returns null.
     */
    public static Check21ApiService proxyProvideCheck21Api(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideCheck21Api(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
