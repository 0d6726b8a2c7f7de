/*
 * Exposes the application as a Context. Each get() resolves the McmApplication from its provider
 * and passes it to AppModule.provideContext, and the non-null result becomes the Context binding.
 * The application is looked up per call and never held in a field.
 */
package com.prisalin.di;

import android.content.Context;

import com.prisalin.McmApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {

    private final AppModule module;
    private final Provider<McmApplication> applicationProvider;

    public AppModule_ProvideContextFactory(AppModule module, Provider<McmApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideInstance(module, applicationProvider);
    }

    public static  Context provideInstance(AppModule module, Provider<McmApplication> applicationProvider) {
        // The application is resolved before the module method runs, so a failure in that provider
        // surfaces here and provideContext is never called.
        return proxyProvideContext(module, applicationProvider.get());
    }

    public static AppModule_ProvideContextFactory create(AppModule module, Provider<McmApplication> applicationProvider) {
        return new AppModule_ProvideContextFactory(module, applicationProvider);
    }

    public static Context proxyProvideContext(AppModule instance, McmApplication application) {
        // A null Context from the module fails here with a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                instance.provideContext(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
