/*
 * Wires the presenter into SubDiscover1Fragment. The builder takes a SubDiscover1Module and an
 * AppComponent, and initialize links a CommonRepository provider backed by AppComponent to the
 * module's presenter factory. inject then assigns the resulting presenter to the fragment. Because
 * of DoubleCheck, one component instance hands out a single presenter no matter how often inject
 * runs.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.SubDiscover1Fragment;
import com.belnetec.quicklove.main.discover.SubDiscover1Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubDiscover1Component implements SubDiscover1Component {
  /**
   * Memoized by DoubleCheck, so every injection through this component receives the same presenter
   * instance.
   */
  private Provider<SubDiscover1Presenter> provideHaoNan2PresenterProvider;

  /**
   * Looks up CommonRepository from AppComponent on each get.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerSubDiscover1Component(SubDiscover1Module subDiscover1ModuleParam,
      AppComponent appComponentParam) {
    initialize(subDiscover1ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubDiscover1Module subDiscover1ModuleParam,
      final AppComponent appComponentParam) {
    // The repository provider must exist before the presenter factory is created, because the
    // factory receives it as an argument.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);
    this.provideHaoNan2PresenterProvider =
        DoubleCheck.provider(SubDiscover1Module_ProvideHaoNan2PresenterFactory.create(subDiscover1ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubDiscover1Fragment fragment) {
    injectSubDiscover1Fragment(fragment);
  }

  private SubDiscover1Fragment injectSubDiscover1Fragment(SubDiscover1Fragment instance) {
    // Fills mPresenter on the fragment; the first call creates the presenter from the module and
    // the repository.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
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
     * Throws IllegalStateException if either setter was skipped; the setters themselves throw
     * NullPointerException on a null argument.
     */
    public SubDiscover1Component build() {
      Preconditions.checkBuilderRequirement(subDiscover1Module, com.belnetec.quicklove.main.discover.inject.SubDiscover1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubDiscover1Component(subDiscover1Module, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Rejects a null repository from AppComponent with NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
