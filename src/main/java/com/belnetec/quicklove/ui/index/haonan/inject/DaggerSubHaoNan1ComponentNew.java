/*
 * Supplies SubHaoNan1FragmentNew with a SubHaoNan1PresenterNew through Dagger. Callers get a
 * Builder, pass a SubHaoNan1ModuleNew and an AppComponent, and call build. The resulting component
 * holds two providers set up in initialize: one adapts AppComponent.commonRepository() and one
 * memoises the module's presenter factory. inject stores that presenter in the fragment through
 * BaseFragment_MembersInjector, and a second injection reuses the same presenter object.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNew;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNew;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubHaoNan1ComponentNew implements SubHaoNan1ComponentNew {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Holds the DoubleCheck wrapper. Its first get() calls SubHaoNan1ModuleNew's factory with the
   * repository, and every later get() returns that first result.
   */
  private Provider<SubHaoNan1PresenterNew> provideHaoNan1PresenterProvider;

  private DaggerSubHaoNan1ComponentNew(SubHaoNan1ModuleNew subHaoNan1ModuleNewParam,
      AppComponent appComponentParam) {
    initialize(subHaoNan1ModuleNewParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubHaoNan1ModuleNew subHaoNan1ModuleNewParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // Depends on commonRepositoryProvider already being set on the line above, because create
    // captures the provider reference at this moment.
    this.provideHaoNan1PresenterProvider = DoubleCheck.provider(SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory.create(subHaoNan1ModuleNewParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubHaoNan1FragmentNew subHaoNan1FragmentNew) {
    injectSubHaoNan1FragmentNew(subHaoNan1FragmentNew);
  }

  private SubHaoNan1FragmentNew injectSubHaoNan1FragmentNew(SubHaoNan1FragmentNew instance) {
    // The presenter is resolved here, so any failure inside the module or the repository lookup
    // surfaces on the first inject call, not at build time.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubHaoNan1ModuleNew subHaoNan1ModuleNew;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subHaoNan1ModuleNew(SubHaoNan1ModuleNew subHaoNan1ModuleNew) {
      this.subHaoNan1ModuleNew = Preconditions.checkNotNull(subHaoNan1ModuleNew);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubHaoNan1ComponentNew build() {
      // Throws IllegalStateException naming the missing class if subHaoNan1ModuleNew was never
      // set.
      Preconditions.checkBuilderRequirement(subHaoNan1ModuleNew, SubHaoNan1ModuleNew.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubHaoNan1ComponentNew(subHaoNan1ModuleNew, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
