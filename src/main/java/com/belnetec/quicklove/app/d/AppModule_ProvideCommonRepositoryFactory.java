/*
 * Dagger factory that builds the common repository from two data-source providers. Each get()
 * pulls both sources and passes them to the module, and a null result is refused.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.data.source.CommonDataSource;
import com.belnetec.quicklove.data.source.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
    private final AppModule module;

    /**
     * Supplies the first argument, which the module method receives as the local source.
     */
    private final Provider<CommonDataSource> commonDataSource1Provider;

    /**
     * Supplies the second argument, which the module method receives as the remote source.
     */
    private final Provider<CommonDataSource> commonDataSource2Provider;

    public AppModule_ProvideCommonRepositoryFactory(AppModule module, Provider<CommonDataSource> commonDataSource1Provider, Provider<CommonDataSource> commonDataSource2Provider) {
        this.module = module;
        this.commonDataSource1Provider = commonDataSource1Provider;
        this.commonDataSource2Provider = commonDataSource2Provider;
    }

    @Override
    public CommonRepository get() {
        // Calls both providers on every get(), so any caching comes from the providers passed in.
        return provideCommonRepository(module, commonDataSource1Provider.get(), commonDataSource2Provider.get());
    }

    public static AppModule_ProvideCommonRepositoryFactory create(AppModule module, Provider<CommonDataSource> commonDataSource1Provider, Provider<CommonDataSource> commonDataSource2Provider) {
        return new AppModule_ProvideCommonRepositoryFactory(module, commonDataSource1Provider, commonDataSource2Provider);
    }

    public static CommonRepository provideCommonRepository(AppModule instance, CommonDataSource localDataSource, CommonDataSource remoteDataSource) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCommonRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
