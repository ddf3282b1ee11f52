/*
 * Creates a UserReportPresenter on each get() by taking a CommonRepository from the supplied
 * provider and passing it to the module, which builds a new presenter every time. Memoizing is
 * left to the caller, such as the DoubleCheck wrapper in the component. The static helper can also
 * be called directly with a repository, and a null presenter from the module throws
 * NullPointerException.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideUserReportPresenterFactory
        implements Factory<UserReportPresenter> {
    private final UserReportModule module;

    private final Provider<CommonRepository> iModelProvider;

    public UserReportModule_ProvideUserReportPresenterFactory(
            UserReportModule module, Provider<CommonRepository> iModelProvider) {
        this.module = module;
        this.iModelProvider = iModelProvider;
    }

    @Override
    public UserReportPresenter get() {
        // The repository is fetched first, so a failure in its provider stops creation before the
        // presenter constructor runs.
        return provideUserReportPresenter(module, iModelProvider.get());
    }

    public static UserReportModule_ProvideUserReportPresenterFactory create(
            UserReportModule module, Provider<CommonRepository> iModelProvider) {
        return new UserReportModule_ProvideUserReportPresenterFactory(module, iModelProvider);
    }

    public static UserReportPresenter provideUserReportPresenter(
            UserReportModule instance, CommonRepository iModel) {
        return Preconditions.checkNotNull(
                instance.provideUserReportPresenter(iModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
