/*
 * Supplies a JacksonConverterFactory: get() takes an ObjectMapper from its provider, lets
 * provideConverterFactory wrap it, then checks that the result is not null. No factory is kept, so
 * each get() yields whatever the module returns for that call.
 */
package com.prisalin.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Wraps the ObjectMapper in a Jackson converter factory. The mapper provider is asked on every
 * get().
 */
public final class ApiModule_ProvideConverterFactoryFactory implements Factory<JacksonConverterFactory> {

    private final ApiModule module;
    /**
     * Whether repeated get() calls see one ObjectMapper or several depends on how this provider
     * was bound, not on this class.
     */
    private final Provider<ObjectMapper> objectMapperProvider;

    public ApiModule_ProvideConverterFactoryFactory(ApiModule module, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public JacksonConverterFactory get() {
        return provideInstance(module, objectMapperProvider);
    }

    public static JacksonConverterFactory provideInstance(ApiModule module, Provider<ObjectMapper> objectMapperProvider) {
        return proxyProvideConverterFactory(module, objectMapperProvider.get());
    }

    public static ApiModule_ProvideConverterFactoryFactory create(ApiModule module, Provider<ObjectMapper> objectMapperProvider) {
        return new ApiModule_ProvideConverterFactoryFactory(module, objectMapperProvider);
    }

    /**
     * Throws NullPointerException if provideConverterFactory returns null.
     */
    public static JacksonConverterFactory proxyProvideConverterFactory(ApiModule instance, ObjectMapper objectMapper) {
        // A null ObjectMapper from the provider is passed through unchecked; only the module's
        // return value is checked.
        return Preconditions.checkNotNull(
                instance.provideConverterFactory(objectMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
