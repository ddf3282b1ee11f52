/*
 * Sets the httpMethods field of an existing AppHaoNanRemoteDataSource under Dagger's
 * MembersInjector contract. create wraps a Provider, and each injectMembers call asks that
 * Provider for a value and writes it straight into the field.
 */
package com.belnetec.quicklove.data.source.remote;

import com.belnetec.quicklove.tools.netutils.HttpMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppHaoNanRemoteDataSource_MembersInjector implements MembersInjector<AppHaoNanRemoteDataSource> {
    private final Provider<HttpMethods> httpMethodsProvider;

    public AppHaoNanRemoteDataSource_MembersInjector(Provider<HttpMethods> httpMethodsProvider) {
        this.httpMethodsProvider = httpMethodsProvider;
    }

    public static MembersInjector<AppHaoNanRemoteDataSource> create(Provider<HttpMethods> httpMethodsProvider) {
        return new AppHaoNanRemoteDataSource_MembersInjector(httpMethodsProvider);
    }

    @Override
    public void injectMembers(AppHaoNanRemoteDataSource instance) {
        injectHttpMethods(instance, this.httpMethodsProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class shares the data
     * source's package, and replaces whatever the constructor stored.
     */
    public static void injectHttpMethods(AppHaoNanRemoteDataSource instance, HttpMethods httpMethods) {
        instance.httpMethods = httpMethods;
    }
}
