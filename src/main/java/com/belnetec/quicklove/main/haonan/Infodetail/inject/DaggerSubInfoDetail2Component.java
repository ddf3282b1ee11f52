/*
 * Builds the injector for SubInfoDetail2Fragment, and it injects nothing but the presenter. The
 * Builder needs both a SubInfoDetail2Module and an AppComponent: null arguments fail in the
 * setters and absent ones fail in build(). initialize creates a repository provider backed by the
 * AppComponent and then the module's presenter factory, wrapped in DoubleCheck. As a result, every
 * inject on one component instance receives the same SubInfoDetail2Presenter.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Fragment;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubInfoDetail2Component implements SubInfoDetail2Component {
  /**
   * Holds a SubInfoDetail2Presenter despite its name. DoubleCheck builds it on the first get and
   * reuses it afterwards.
   */
  private Provider<SubInfoDetail2Presenter> provideInfoDetail1PresenterProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerSubInfoDetail2Component(SubInfoDetail2Module subInfoDetail2ModuleParam, AppComponent appComponentParam) {
    initialize(subInfoDetail2ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubInfoDetail2Module subInfoDetail2ModuleParam, final AppComponent appComponentParam) {
    // Assigned before the presenter provider because the factory on the next line takes it as its
    // repository source.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.provideInfoDetail1PresenterProvider = DoubleCheck.provider(SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory.create(subInfoDetail2ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubInfoDetail2Fragment fragment) {
    injectSubInfoDetail2Fragment(fragment);
  }

  private SubInfoDetail2Fragment injectSubInfoDetail2Fragment(SubInfoDetail2Fragment instance) {
    // Only the presenter is written. Calling get here triggers presenter creation on the first
    // inject and reuses the cached one afterwards.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Each call goes back to the AppComponent, and a null repository throws NullPointerException
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubInfoDetail2Module subInfoDetail2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subInfoDetail2Module(SubInfoDetail2Module subInfoDetail2Module) {
      this.subInfoDetail2Module = Preconditions.checkNotNull(subInfoDetail2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubInfoDetail2Component build() {
      // Missing setters are caught only here, with an IllegalStateException that names the absent
      // type.
      Preconditions.checkBuilderRequirement(subInfoDetail2Module, SubInfoDetail2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubInfoDetail2Component(subInfoDetail2Module, appComponent);
    }
  }
}
