/*
 * Builds the user-report fragment's object graph from a UserReportModule and a parent
 * AppComponent, then fills the fragment's fields. A caller must go through builder(), supply both
 * the module and the AppComponent, and call build() before inject(). initialize() feeds a provider
 * that reads CommonRepository from the AppComponent into the presenter factory, and wraps the
 * result so the presenter is created once per component. Each inject() call writes that presenter
 * and the AppComponent's file service into the fragment.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserReportComponent implements UserReportComponent {
    /**
     * Kept after construction because injectUserReportFragment asks it for the file service on
     * every injection, not only once at setup.
     */
    private final AppComponent appComponent;
    private Provider<UserReportPresenter> provideUserReportPresenterProvider;
    private Provider<CommonRepository> commonRepositoryProvider;

    private DaggerUserReportComponent(UserReportModule userReportModuleParam,
                                      AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // Runs inside the constructor so both providers exist before any inject() call can reach
        // them.
        initialize(userReportModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(UserReportModule userReportModuleParam, AppComponent appComponentParam) {
        this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
        // DoubleCheck memoizes the factory: the first get() builds the presenter, and every later
        // get() on this component returns that same instance. Injecting two fragments through one
        // component would hand both the same presenter, and the repository provider is asked only
        // on that first call.
        this.provideUserReportPresenterProvider =
                DoubleCheck.provider(
                        UserReportModule_ProvideUserReportPresenterFactory.create(
                                userReportModuleParam, commonRepositoryProvider));
    }

    @Override
    public void inject(UserReportFragment fragment) {
        injectUserReportFragment(fragment);
    }

    private UserReportFragment injectUserReportFragment(UserReportFragment instance) {
        // The first injection is where the presenter, and the repository it needs, are actually
        // created.
        BaseFragment_MembersInjector.injectMPresenter(
                instance, provideUserReportPresenterProvider.get());
        // The file service is not cached: each injection calls appComponent.fileService() again,
        // and a null result throws NullPointerException with this message instead of leaving the
        // field empty.
        UserReportFragment_MembersInjector.injectFileService(
                instance,
                Preconditions.checkNotNull(
                        appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both setters must be called before build(); there is no default for either input.
     */
    public static final class Builder {
        private UserReportModule userReportModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder userReportModule(UserReportModule userReportModule) {
            // Null is rejected at once with NullPointerException, so a bad argument fails here
            // rather than at build().
            this.userReportModule = Preconditions.checkNotNull(userReportModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UserReportComponent build() {
            // Throws IllegalStateException naming the class if the matching setter was never
            // called.
            Preconditions.checkBuilderRequirement(userReportModule, UserReportModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserReportComponent(userReportModule, appComponent);
        }
    }

    /**
     * Adapts the AppComponent's exposed commonRepository() to a Provider. It holds no cached
     * value, so each get() queries the AppComponent again and rejects null.
     */
    private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
        private final AppComponent appComponent;

        AppComponentCommonRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CommonRepository get() {
            return Preconditions.checkNotNull(
                    appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
