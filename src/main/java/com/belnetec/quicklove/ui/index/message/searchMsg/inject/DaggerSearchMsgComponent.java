/*
 * Puts the search-message screen's presenter into its fragment using Dagger. Builder collects a
 * SearchMsgModule and an AppComponent and rejects nulls. The private constructor then builds a
 * provider chain: the app component supplies the CommonRepository, and the module's factory turns
 * it into a SearchMsgPresenter. inject() pulls the presenter from that chain and stores it through
 * BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgFragment;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchMsgComponent implements SearchMsgComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SearchMsgPresenter> provideSearchMsgPresenterProvider;

  private DaggerSearchMsgComponent(SearchMsgModule searchMsgModuleParam, AppComponent appComponentParam) {

    initialize(searchMsgModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchMsgModule searchMsgModuleParam, final AppComponent appComponentParam){
    this.commonRepositoryProvider = new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponentParam);

    // DoubleCheck keeps the first presenter, so every inject() on this component instance hands
    // out the same one; building a new component gives a new presenter.
    this.provideSearchMsgPresenterProvider = DoubleCheck.provider(SearchMsgModule_ProvideSearchMsgPresenterFactory.create(searchMsgModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SearchMsgFragment searchMsgFragment2) {
    injectSearchMsgFragment(searchMsgFragment2);
  }

  private SearchMsgFragment injectSearchMsgFragment(SearchMsgFragment instance) {
    // The presenter is fetched here rather than at build time, so the repository is first
    // requested when the first injection happens.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSearchMsgPresenterProvider.get());
    return instance;
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Fails fast with a NullPointerException if the app component yields no repository, instead
      // of building a presenter around null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SearchMsgModule searchMsgModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchMsgModule(SearchMsgModule searchMsgModule) {
      this.searchMsgModule = Preconditions.checkNotNull(searchMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required; if either setter was never called, checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public SearchMsgComponent build() {
      Preconditions.checkBuilderRequirement(searchMsgModule, SearchMsgModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchMsgComponent(searchMsgModule, appComponent);
    }
  }
}
