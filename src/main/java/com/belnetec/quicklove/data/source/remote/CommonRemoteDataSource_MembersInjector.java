/*
 * Fills the httpMethods field of a CommonRemoteDataSource under Dagger's MembersInjector contract.
 * The Provider passed to create is queried once per injectMembers call, and its value is assigned
 * to the field.
 */
package com.belnetec.quicklove.data.source.remote;

import com.belnetec.quicklove.tools.netutils.HttpMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRemoteDataSource_MembersInjector implements MembersInjector<CommonRemoteDataSource> {
    private final Provider<HttpMethods> httpMethodsProvider;

    public CommonRemoteDataSource_MembersInjector(Provider<HttpMethods> httpMethodsProvider) {
        this.httpMethodsProvider = httpMethodsProvider;
    }

    public static MembersInjector<CommonRemoteDataSource> create(Provider<HttpMethods> httpMethodsProvider) {
        return new CommonRemoteDataSource_MembersInjector(httpMethodsProvider);
    }

    @Override
    public void injectMembers(CommonRemoteDataSource instance) {
        injectHttpMethods(instance, this.httpMethodsProvider.get());
    }

    /**
     * Overwrites the value the constructor set, so after injection every request in the data
     * source goes through this HttpMethods.
     */
    public static void injectHttpMethods(CommonRemoteDataSource instance, HttpMethods httpMethods) {
        instance.httpMethods = httpMethods;
    }
}
