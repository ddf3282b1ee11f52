/*
 * Wires a HaoNanFragment to its presenter using Dagger. A Builder collects a HaoNanModule and an
 * AppComponent, and the constructor runs initialize to build the provider chain. inject then
 * writes the presenter into the fragment's mPresenter field. The repository comes from
 * AppComponent.commonRepository() through a small adapter. The presenter provider is memoised, so
 * one component instance hands the same HaoNanPresenter to every fragment it injects.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragment;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHaoNanComponent implements HaoNanComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<HaoNanPresenter> provideHaoNanPresenterProvider;

  private DaggerHaoNanComponent(HaoNanModule haoNanModuleParam, AppComponent appComponentParam) {
    initialize(haoNanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HaoNanModule haoNanModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck makes the presenter lazy and single per component: the factory runs on the first
    // get() only. This line must follow the repository line, because it captures
    // commonRepositoryProvider as it stands at this moment.
    this.provideHaoNanPresenterProvider = DoubleCheck.provider(HaoNanModule_ProvideHaoNanPresenterFactory.create(haoNanModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(HaoNanFragment haoNanFragment) {
    injectHaoNanFragment(haoNanFragment);
  }

  private HaoNanFragment injectHaoNanFragment(HaoNanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNanPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HaoNanModule haoNanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder haoNanModule(HaoNanModule haoNanModule) {
      this.haoNanModule = Preconditions.checkNotNull(haoNanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HaoNanComponent build() {
      // If either setter was never called, build throws IllegalStateException. A null passed to a
      // setter has already failed there with NullPointerException.
      Preconditions.checkBuilderRequirement(haoNanModule, HaoNanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHaoNanComponent(haoNanModule, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Reached at most once per component, when the memoised presenter is first built. A null
      // repository from AppComponent throws here.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
