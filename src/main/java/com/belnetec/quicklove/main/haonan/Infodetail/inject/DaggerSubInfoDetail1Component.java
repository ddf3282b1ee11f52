/*
 * Builds the injector for SubInfoDetail1Fragment, which supplies only its presenter. The Builder
 * takes a SubInfoDetail1Module and an AppComponent; it rejects null arguments at once and missing
 * ones at build(). initialize links a repository provider that defers to the AppComponent with the
 * module's presenter factory. That factory is wrapped in DoubleCheck, so this component hands out
 * one presenter however many times inject runs. No AppComponent field is kept, since nothing is
 * read from it at inject time.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Fragment;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubInfoDetail1Component implements SubInfoDetail1Component {
  /**
   * Lazily created on the first get and then cached, so a second inject through the same component
   * gets the same presenter.
   */
  private Provider<SubInfoDetail1Presenter> provideInfoDetail1PresenterProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerSubInfoDetail1Component(SubInfoDetail1Module subInfoDetail1ModuleParam, AppComponent appComponentParam) {
    initialize(subInfoDetail1ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubInfoDetail1Module subInfoDetail1ModuleParam, final AppComponent appComponentParam) {
    // Order matters here: the presenter factory below captures this provider, so it has to be
    // assigned first.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.provideInfoDetail1PresenterProvider = DoubleCheck.provider(SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory.create(subInfoDetail1ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubInfoDetail1Fragment fragment) {
    injectSubInfoDetail1Fragment(fragment);
  }

  private SubInfoDetail1Fragment injectSubInfoDetail1Fragment(SubInfoDetail1Fragment instance) {
    // The first call to get here is what creates the presenter and, through it, makes the first
    // call to appComponent.commonRepository().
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
      // Reads the repository from the AppComponent on each call, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubInfoDetail1Module subInfoDetail1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subInfoDetail1Module(SubInfoDetail1Module subInfoDetail1Module) {
      this.subInfoDetail1Module = Preconditions.checkNotNull(subInfoDetail1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubInfoDetail1Component build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped before
      // build().
      Preconditions.checkBuilderRequirement(subInfoDetail1Module, SubInfoDetail1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubInfoDetail1Component(subInfoDetail1Module, appComponent);
    }
  }
}
