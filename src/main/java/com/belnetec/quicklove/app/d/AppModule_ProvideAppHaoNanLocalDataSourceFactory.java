/*
 * Dagger factory for the AppHaoNan local data source. Each get() calls the module's provider
 * method again and turns a null result into an error.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.AppHaoNanDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppHaoNanLocalDataSourceFactory implements Factory<AppHaoNanDataSource> {
    private final AppModule module;

    public AppModule_ProvideAppHaoNanLocalDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppHaoNanDataSource get() {
        return provideAppHaoNanLocalDataSource(module);
    }

    public static AppModule_ProvideAppHaoNanLocalDataSourceFactory create(AppModule module) {
        return new AppModule_ProvideAppHaoNanLocalDataSourceFactory(module);
    }

    public static AppHaoNanDataSource provideAppHaoNanLocalDataSource(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideAppHaoNanLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
