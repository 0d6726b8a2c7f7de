/*
 * Puts a Jackson ObjectMapper into the Dagger graph by passing each get() through provideInstance
 * and the proxy method to ApiModule.provideJacksonObjectMapper. Nothing is cached here, so every
 * get() calls the module again.
 */
package com.prisalin.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideJacksonObjectMapperFactory implements Factory<ObjectMapper> {

    private final ApiModule module;

    public ApiModule_ProvideJacksonObjectMapperFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ObjectMapper get() {
        return provideInstance(module);
    }

    public static  ObjectMapper provideInstance(ApiModule module) {
        return proxyProvideJacksonObjectMapper(module);
    }

    public static ApiModule_ProvideJacksonObjectMapperFactory create(ApiModule module) {
            return new ApiModule_ProvideJacksonObjectMapperFactory(module);
        }

        public static ObjectMapper proxyProvideJacksonObjectMapper(ApiModule instance) {
            // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
            // with this message, because the binding is not marked nullable.
            return Preconditions.checkNotNull(
                    instance.provideJacksonObjectMapper(),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
}
