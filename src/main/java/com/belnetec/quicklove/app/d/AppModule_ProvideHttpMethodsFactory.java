/*
 * Dagger factory for HttpMethods. It takes a Retrofit provider, reads it on each get(), and passes
 * the instance to the module. A null result is refused.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.tools.netutils.HttpMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideHttpMethodsFactory implements Factory<HttpMethods> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideHttpMethodsFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HttpMethods get() {
        // The Retrofit provider is read on every call, so this factory adds no caching of its own.
        return provideHttpMethods(module, retrofitProvider.get());
    }

    public static AppModule_ProvideHttpMethodsFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideHttpMethodsFactory(module, retrofitProvider);
    }

    public static HttpMethods provideHttpMethods(AppModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideHttpMethods(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
