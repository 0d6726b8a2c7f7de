/*
 * Supplies the interceptor that the module builds from a PreferencesManager. get() wraps the
 * PreferencesManager provider in a memoizing Lazy, passes that Lazy to
 * provideCommonRequestParamsInterceptor, then rejects a null result.
 */
package com.prisalin.di;

import com.prisalin.domain.managers.PreferencesManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Builds the common request params interceptor. PreferencesManager is passed as a Lazy, so it is
 * not created together with the interceptor.
 */
public final class ApiModule_ProvideCommonRequestParamsInterceptorFactory implements Factory<Interceptor> {

    private final ApiModule module;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public ApiModule_ProvideCommonRequestParamsInterceptorFactory(ApiModule module, Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Interceptor get() {
        return provideInstance(module, preferencesManagerProvider);
    }

    public static Interceptor provideInstance(ApiModule module, Provider<PreferencesManager> preferencesManagerProvider) {
        // DoubleCheck.lazy calls the provider on the first Lazy.get() only and returns that same
        // instance afterwards. Each get() of this factory makes a fresh Lazy, so two interceptors
        // built here each memoize on their own rather than sharing one Lazy.
        return proxyProvideCommonRequestParamsInterceptor(module, DoubleCheck.lazy(preferencesManagerProvider));
    }

    public static ApiModule_ProvideCommonRequestParamsInterceptorFactory create(ApiModule module, Provider<PreferencesManager> preferencesManagerProvider) {
        return new ApiModule_ProvideCommonRequestParamsInterceptorFactory(module, preferencesManagerProvider);
    }

    /**
     * Throws NullPointerException if provideCommonRequestParamsInterceptor returns null.
     */
    public static Interceptor proxyProvideCommonRequestParamsInterceptor(ApiModule instance, Lazy<PreferencesManager> preferencesManagerLazy) {
        // The module receives the Lazy unresolved; the PreferencesManager is built only when
        // something calls get() on it.
        return Preconditions.checkNotNull(
                instance.provideCommonRequestParamsInterceptor(preferencesManagerLazy),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
