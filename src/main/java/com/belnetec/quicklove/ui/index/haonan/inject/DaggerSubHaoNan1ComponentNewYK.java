/*
 * Provides SubHaoNan1FragmentNewYK with its SubHaoNan1PresenterNewYK. build() checks that a
 * SubHaoNan1ModuleNewYK and an AppComponent were supplied, and the constructor hands them to
 * initialize. initialize links a CommonRepository provider backed by the AppComponent to the
 * module's presenter factory behind DoubleCheck. The presenter is created at the first inject call
 * and then kept, so one component gives all its fragments a single presenter.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNewYK;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNewYK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubHaoNan1ComponentNewYK implements SubHaoNan1ComponentNewYK {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Non-null once the constructor has run initialize. get() builds the presenter on first use and
   * returns the stored one afterwards.
   */
  private Provider<SubHaoNan1PresenterNewYK> provideHaoNan1PresenterProvider;

  private DaggerSubHaoNan1ComponentNewYK(SubHaoNan1ModuleNewYK subHaoNan1ModuleNewYKParam,
      AppComponent appComponentParam) {
    initialize(subHaoNan1ModuleNewYKParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubHaoNan1ModuleNewYK subHaoNan1ModuleNewYKParam,
      final AppComponent appComponentParam) {
    // Each component gets its own adapter holding the AppComponent, so the repository is looked up
    // only when the presenter factory asks for it.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    this.provideHaoNan1PresenterProvider = DoubleCheck.provider(SubHaoNan1ModuleNewYK_ProvideHaoNan1PresenterFactory.create(subHaoNan1ModuleNewYKParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubHaoNan1FragmentNewYK subHaoNan1FragmentNewYK) {
    injectSubHaoNan1FragmentNewYK(subHaoNan1FragmentNewYK);
  }

  private SubHaoNan1FragmentNewYK injectSubHaoNan1FragmentNewYK(SubHaoNan1FragmentNewYK instance) {
    // Writes mPresenter through the shared BaseFragment_MembersInjector, so the fragment receives
    // the presenter in its base-class field.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubHaoNan1ModuleNewYK subHaoNan1ModuleNewYK;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subHaoNan1ModuleNewYK(SubHaoNan1ModuleNewYK subHaoNan1ModuleNewYK) {
      this.subHaoNan1ModuleNewYK = Preconditions.checkNotNull(subHaoNan1ModuleNewYK);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubHaoNan1ComponentNewYK build() {
      Preconditions.checkBuilderRequirement(subHaoNan1ModuleNewYK, SubHaoNan1ModuleNewYK.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubHaoNan1ComponentNewYK(subHaoNan1ModuleNewYK, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A NullPointerException raised here passes up through the presenter provider and so out of
      // inject.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
