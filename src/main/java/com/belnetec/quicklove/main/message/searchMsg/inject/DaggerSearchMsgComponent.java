/*
 * Builds the search-message dependency graph from a SearchMsgModule and an AppComponent, then uses
 * it to set the SearchMsgFragment's presenter. Builder collects both inputs, and build() rejects a
 * missing one. The constructor then wires the providers once in initialize. The repository is
 * fetched from the AppComponent through a small adapter provider. The presenter provider is
 * wrapped in DoubleCheck, so every inject call on one component instance hands out the same
 * presenter.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgFragment;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchMsgComponent implements SearchMsgComponent {
    /**
     * Adapter over the AppComponent that asks it for the repository on every get; nothing is
     * cached at this level.
     */
    private Provider<CommonRepository> commonRepositoryProvider;
    private Provider<SearchMsgPresenter> provideSearchMsgPresenterProvider;

    private DaggerSearchMsgComponent(SearchMsgModule searchMsgModuleParam, AppComponent appComponentParam) {
        initialize(searchMsgModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(SearchMsgModule searchMsgModuleParam, AppComponent appComponentParam) {
        this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
        // DoubleCheck memoizes: the first get builds the presenter through the module, and later
        // gets return that same object, so two fragments injected by one component would share one
        // presenter.
        this.provideSearchMsgPresenterProvider = DoubleCheck.provider(SearchMsgModule_ProvideSearchMsgPresenterFactory.create(searchMsgModuleParam, commonRepositoryProvider));
    }

    @Override
    public void inject(SearchMsgFragment searchMsgFragment) {
        injectSearchMsgFragment(searchMsgFragment);
    }

    private SearchMsgFragment injectSearchMsgFragment(SearchMsgFragment instance) {
        // The presenter is created here on the first inject, which in turn calls the module's
        // provideSearchMsgPresenter with the repository.
        BaseFragment_MembersInjector.injectMPresenter(instance, provideSearchMsgPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SearchMsgModule searchMsgModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public SearchMsgComponent build() {
            // Both setters must be called before build; if either input is missing, this throws
            // and names the missing class.
            Preconditions.checkBuilderRequirement(searchMsgModule, SearchMsgModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchMsgComponent(searchMsgModule, appComponent);
        }

        public Builder searchMsgModule(SearchMsgModule searchMsgModule) {
            // A null module is rejected when it is set, with a NullPointerException, not later at
            // build time.
            this.searchMsgModule = Preconditions.checkNotNull(searchMsgModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
        private final AppComponent appComponent;

        com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CommonRepository get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
