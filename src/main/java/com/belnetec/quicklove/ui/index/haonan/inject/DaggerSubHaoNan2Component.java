/*
 * Assembles the Dagger objects that give SubHaoNan2Fragment a SubHaoNan2Presenter. A Builder
 * gathers a SubHaoNan2Module and an AppComponent. initialize, run once from the constructor,
 * builds a CommonRepository provider over the AppComponent and feeds it into the module's
 * presenter factory, wrapped by DoubleCheck. inject then sets the fragment's mPresenter to that
 * memoised presenter, so repeated injections share one instance per component.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Fragment;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubHaoNan2Component implements SubHaoNan2Component {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubHaoNan2Presenter> provideHaoNan2PresenterProvider;

  /**
   * Private, so components only come from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerSubHaoNan2Component(SubHaoNan2Module subHaoNan2ModuleParam,
      AppComponent appComponentParam) {
    initialize(subHaoNan2ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubHaoNan2Module subHaoNan2ModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // Without the DoubleCheck wrapper each inject would produce a fresh presenter. With it,
    // creation happens once and later calls return the cached value.
    this.provideHaoNan2PresenterProvider = DoubleCheck.provider(SubHaoNan2Module_ProvideHaoNan2PresenterFactory.create(subHaoNan2ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubHaoNan2Fragment subHaoNan2Fragment) {
    injectSubHaoNan2Fragment(subHaoNan2Fragment);
  }

  private SubHaoNan2Fragment injectSubHaoNan2Fragment(SubHaoNan2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubHaoNan2Module subHaoNan2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subHaoNan2Module(SubHaoNan2Module subHaoNan2Module) {
      // Passing null throws NullPointerException at once; calling the setter again replaces the
      // stored module.
      this.subHaoNan2Module = Preconditions.checkNotNull(subHaoNan2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubHaoNan2Component build() {
      Preconditions.checkBuilderRequirement(subHaoNan2Module, SubHaoNan2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubHaoNan2Component(subHaoNan2Module, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Each get() calls AppComponent.commonRepository() anew, but it is reached only through the
      // cached presenter provider, so in practice it runs once per component.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
