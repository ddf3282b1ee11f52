/*
 * Dagger factory for the local common data source. Each get() calls the module's provider method
 * again and turns a null result into an error.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.CommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCommonLocalDataSourceFactory implements Factory<CommonDataSource> {
    private final AppModule module;

    public AppModule_ProvidesCommonLocalDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CommonDataSource get() {
        return providesCommonLocalDataSource(module);
    }

    public static AppModule_ProvidesCommonLocalDataSourceFactory create(AppModule module) {
        return new AppModule_ProvidesCommonLocalDataSourceFactory(module);
    }

    public static CommonDataSource providesCommonLocalDataSource(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providesCommonLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
