/*
 * Supplies the OkHttp Interceptor built by ApiModule.provideSessionInterceptor. SessionManager is
 * not resolved up front. provideInstance wraps its provider in DoubleCheck.lazy, so the module
 * gets a Lazy handle that looks up the manager the first time it is asked and then keeps returning
 * that same instance.
 */
package com.prisalin.di;

import com.prisalin.domain.managers.SessionManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideSessionInterceptorFactory implements Factory<Interceptor> {

    private final ApiModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    public ApiModule_ProvideSessionInterceptorFactory(ApiModule module, Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Interceptor get() {
        return provideInstance(module, sessionManagerProvider);
    }

    public static  Interceptor provideInstance(ApiModule module, Provider<SessionManager> sessionManagerProvider) {
        // Each call makes a new Lazy, so caching is per interceptor. Two interceptors built from
        // this factory each do their own first lookup of the manager.
        return proxyProvideSessionInterceptor(module, DoubleCheck.lazy(sessionManagerProvider));
    }

    public static ApiModule_ProvideSessionInterceptorFactory create(ApiModule module, Provider<SessionManager> sessionManagerProvider) {
            return new ApiModule_ProvideSessionInterceptorFactory(module, sessionManagerProvider);
        }

        public static Interceptor proxyProvideSessionInterceptor(ApiModule instance, Lazy<SessionManager> sessionManagerLazy) {
            // A null interceptor from the module becomes a NullPointerException here.
            return Preconditions.checkNotNull(
                    instance.provideSessionInterceptor(sessionManagerLazy),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
}
