/*
 * Builds the SubDiscover1Presenter and injects it into SubDiscover1Fragment. The Builder needs a
 * SubDiscover1Module and an AppComponent, and build() refuses to continue if either is missing.
 * initialize wraps the module's presenter factory, fed by the CommonRepository from the
 * AppComponent, in a caching provider. Each inject call on one component instance therefore gives
 * the fragment the same presenter.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Fragment;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubDiscover1Component implements SubDiscover1Component {
  // Asks the parent AppComponent for the CommonRepository on each get().
  private Provider<CommonRepository> commonRepositoryProvider;

  // Holds the caching provider of the single SubDiscover1Presenter for this component.
  private Provider<SubDiscover1Presenter> provideHaoNan2PresenterProvider;

  private DaggerSubDiscover1Component(SubDiscover1Module subDiscover1ModuleParam,
      AppComponent appComponentParam) {

    initialize(subDiscover1ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubDiscover1Module subDiscover1ModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck stores the first presenter it builds and returns that one afterwards, which is
    // what makes the presenter fragment-scoped.
    this.provideHaoNan2PresenterProvider = DoubleCheck.provider(SubDiscover1Module_ProvideHaoNan2PresenterFactory.create(subDiscover1ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubDiscover1Fragment frament) {
    injectSubDiscover1Fragment(frament);
  }

  // Assigns mPresenter through the BaseFragment members injector; the first call is the one that
  // constructs the presenter.
  private SubDiscover1Fragment injectSubDiscover1Fragment(SubDiscover1Fragment instance) {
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
      // Throws a NullPointerException if the AppComponent hands back null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubDiscover1Module subDiscover1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subDiscover1Module(SubDiscover1Module subDiscover1Module) {
      this.subDiscover1Module = Preconditions.checkNotNull(subDiscover1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException when the module or the AppComponent was never set. Passing
     * null to either setter fails earlier.
     */
    public SubDiscover1Component build() {
      Preconditions.checkBuilderRequirement(subDiscover1Module, SubDiscover1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubDiscover1Component(subDiscover1Module, appComponent);
    }
  }
}
