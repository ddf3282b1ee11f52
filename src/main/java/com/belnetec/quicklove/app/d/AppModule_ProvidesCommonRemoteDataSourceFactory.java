/*
 * Dagger factory for the remote common data source. Each get() calls the module's provider method
 * again and turns a null result into an error.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.CommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCommonRemoteDataSourceFactory implements Factory<CommonDataSource> {
    private final AppModule module;

    public AppModule_ProvidesCommonRemoteDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CommonDataSource get() {
        return providesCommonRemoteDataSource(module);
    }

    public static AppModule_ProvidesCommonRemoteDataSourceFactory create(AppModule module) {
        return new AppModule_ProvidesCommonRemoteDataSourceFactory(module);
    }

    public static CommonDataSource providesCommonRemoteDataSource(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providesCommonRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
