/*
 * Dagger factory that builds the AppHaoNan repository from two data-source providers. Both sources
 * are fetched on each get() and passed to the module, and a null result is refused.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppHaoNanRepositoryFactory implements Factory<AppHaoNanRepository> {
    private final AppModule module;

    /**
     * Supplies the first argument, which the module method treats as the local source.
     */
    private final Provider<AppHaoNanDataSource> dataSource1Provider;

    /**
     * Supplies the second argument, which the module method treats as the remote source.
     */
    private final Provider<AppHaoNanDataSource> dataSource2Provider;

    public AppModule_ProvideAppHaoNanRepositoryFactory(AppModule module, Provider<AppHaoNanDataSource> dataSource1Provider, Provider<AppHaoNanDataSource> dataSource2Provider) {
        this.module = module;
        this.dataSource1Provider = dataSource1Provider;
        this.dataSource2Provider = dataSource2Provider;
    }

    @Override
    public AppHaoNanRepository get() {
        // Calls both providers on every get(), so any caching is up to the providers passed in.
        return provideAppHaoNanRepository(module, dataSource1Provider.get(), dataSource2Provider.get());
    }

    public static AppModule_ProvideAppHaoNanRepositoryFactory create(AppModule module, Provider<AppHaoNanDataSource> dataSource1Provider, Provider<AppHaoNanDataSource> dataSource2Provider) {
        return new AppModule_ProvideAppHaoNanRepositoryFactory(module, dataSource1Provider, dataSource2Provider);
    }

    public static AppHaoNanRepository provideAppHaoNanRepository(AppModule instance, AppHaoNanDataSource localDataSource, AppHaoNanDataSource remoteDataSource) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideAppHaoNanRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
