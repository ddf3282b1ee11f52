/*
 * Dagger factory for the file service. Each get() has the module build a new Retrofit-backed
 * FileService and rejects a null result.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.base.netapi.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFileServiceFactory implements Factory<FileService> {
    private final AppModule module;

    public AppModule_ProvideFileServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FileService get() {
        return provideFileService(module);
    }

    public static AppModule_ProvideFileServiceFactory create(AppModule module) {
        return new AppModule_ProvideFileServiceFactory(module);
    }

    public static FileService provideFileService(AppModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideFileService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
