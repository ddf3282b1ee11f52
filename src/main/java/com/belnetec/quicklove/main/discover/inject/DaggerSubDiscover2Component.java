/*
 * Wires the SubDiscover2Presenter into SubDiscover2Fragment. The builder gathers a
 * SubDiscover2Module and an AppComponent, and initialize chains a CommonRepository provider
 * reading from AppComponent into the module's presenter factory. inject then sets the presenter on
 * the fragment. DoubleCheck keeps one presenter per component instance, so repeated inject calls
 * share it.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.SubDiscover2Fragment;
import com.belnetec.quicklove.main.discover.SubDiscover2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubDiscover2Component implements SubDiscover2Component {
  /**
   * Cached by DoubleCheck: the first get builds the presenter, and later gets return that same
   * object.
   */
  private Provider<SubDiscover2Presenter> provideHaoNan2PresenterProvider;

  /**
   * Fetches CommonRepository from AppComponent each time it is asked.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerSubDiscover2Component(SubDiscover2Module subDiscover2ModuleParam,
      AppComponent appComponentParam) {
    initialize(subDiscover2ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubDiscover2Module subDiscover2ModuleParam,
      final AppComponent appComponentParam) {
    // Created first because the presenter factory on the next statement takes this provider.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);
    this.provideHaoNan2PresenterProvider =
        DoubleCheck.provider(SubDiscover2Module_ProvideHaoNan2PresenterFactory.create(subDiscover2ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubDiscover2Fragment fragment) {
    injectSubDiscover2Fragment(fragment);
  }

  private SubDiscover2Fragment injectSubDiscover2Fragment(SubDiscover2Fragment instance) {
    // Assigns mPresenter through the base-fragment injector; this is the only member this
    // component sets on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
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
     * Fails with IllegalStateException when either the module or the AppComponent was never
     * supplied.
     */
    public SubDiscover2Component build() {
      Preconditions.checkBuilderRequirement(subDiscover2Module, com.belnetec.quicklove.main.discover.inject.SubDiscover2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubDiscover2Component(subDiscover2Module, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Turns a null CommonRepository from AppComponent into an immediate NullPointerException.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
