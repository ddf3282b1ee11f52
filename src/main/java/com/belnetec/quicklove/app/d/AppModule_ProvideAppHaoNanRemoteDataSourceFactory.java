/*
 * Dagger factory for the AppHaoNan remote data source. Each get() asks the module anew and rejects
 * a null result.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.AppHaoNanDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppHaoNanRemoteDataSourceFactory implements Factory<AppHaoNanDataSource> {
    private final AppModule module;

    public AppModule_ProvideAppHaoNanRemoteDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppHaoNanDataSource get() {
        return provideAppHaoNanRemoteDataSource(module);
    }

    public static AppModule_ProvideAppHaoNanRemoteDataSourceFactory create(AppModule module) {
        return new AppModule_ProvideAppHaoNanRemoteDataSourceFactory(module);
    }

    public static AppHaoNanDataSource provideAppHaoNanRemoteDataSource(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideAppHaoNanRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
