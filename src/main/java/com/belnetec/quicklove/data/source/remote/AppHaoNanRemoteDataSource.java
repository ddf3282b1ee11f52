/*
 * Provides a remote implementation of AppHaoNanDataSource that holds only an HttpMethods reference
 * and is reached through the instance that getInstance creates lazily.
 */
package com.belnetec.quicklove.data.source.remote;

import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.tools.netutils.HttpMethods;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppHaoNanRemoteDataSource implements AppHaoNanDataSource {

    private static AppHaoNanRemoteDataSource instance;

    @Inject
    HttpMethods httpMethods;

    public static AppHaoNanRemoteDataSource getInstance(HttpMethods httpMethods) {
        // The first call builds the instance. Later calls return that same object and ignore their
        // argument.
        if (instance == null) {
            instance = new AppHaoNanRemoteDataSource(httpMethods);
        }
        return instance;
    }

    private AppHaoNanRemoteDataSource(HttpMethods httpMethods) {
        this.httpMethods = httpMethods;
    }
}
