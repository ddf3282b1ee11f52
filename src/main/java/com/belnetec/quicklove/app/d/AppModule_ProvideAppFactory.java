/*
 * Dagger factory that resolves App through AppModule.provideApp; get() and the static provideApp
 * share one path, so both reject a null App with the same NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the App that was passed to the module's constructor.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
    /**
     * The module instance whose provideApp is called on every get().
     */
    private final AppModule module;

    public AppModule_ProvideAppFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public App get() {
        return provideApp(module);
    }

    public static AppModule_ProvideAppFactory create(AppModule module) {
        return new AppModule_ProvideAppFactory(module);
    }

    public static App provideApp(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
