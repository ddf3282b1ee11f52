/*
 * Builds the SubDiscover2Presenter and injects it into SubDiscover2Fragment. A Builder gathers a
 * SubDiscover2Module and an AppComponent and checks that both are present in build(). The
 * CommonRepository comes from the AppComponent and feeds the module's presenter factory, which
 * sits behind a caching provider. Every inject call on one instance supplies the same presenter.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Fragment;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubDiscover2Component implements SubDiscover2Component {
  // Each get() fetches the CommonRepository again from the parent AppComponent.
  private Provider<CommonRepository> commonRepositoryProvider;

  // Holds the caching provider for this component's one SubDiscover2Presenter.
  private Provider<SubDiscover2Presenter> provideHaoNan2PresenterProvider;

  private DaggerSubDiscover2Component(SubDiscover2Module subDiscover2ModuleParam,
      AppComponent appComponentParam) {

    initialize(subDiscover2ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubDiscover2Module subDiscover2ModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // With DoubleCheck, the presenter and its repository are created on first use and then reused.
    this.provideHaoNan2PresenterProvider = DoubleCheck.provider(SubDiscover2Module_ProvideHaoNan2PresenterFactory.create(subDiscover2ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubDiscover2Fragment frament) {
    injectSubDiscover2Fragment(frament);
  }

  // Sets mPresenter through the BaseFragment members injector. The presenter is built on the first
  // call and reused afterwards.
  private SubDiscover2Fragment injectSubDiscover2Fragment(SubDiscover2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Throws a NullPointerException if the AppComponent supplies null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubDiscover2Module subDiscover2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subDiscover2Module(SubDiscover2Module subDiscover2Module) {
      this.subDiscover2Module = Preconditions.checkNotNull(subDiscover2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException unless both setters were called; the setters reject null
     * right away.
     */
    public SubDiscover2Component build() {
      Preconditions.checkBuilderRequirement(subDiscover2Module, SubDiscover2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubDiscover2Component(subDiscover2Module, appComponent);
    }
  }
}
