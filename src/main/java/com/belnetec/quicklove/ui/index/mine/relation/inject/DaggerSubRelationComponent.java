/*
 * Wires a presenter into a SubRelationFragment through a Dagger component built from a
 * SubRelationModule and an AppComponent. build needs both parts set. initialize links a
 * CommonRepository provider, which reads from the AppComponent on every call, to the presenter
 * factory, and wraps that factory in DoubleCheck so one presenter is made on first use and then
 * shared. inject gives that presenter to the fragment through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationFragment;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubRelationComponent implements SubRelationComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck memoizes this provider, so repeated inject calls on the same component instance
   * all receive one SubRelationPresenter.
   */
  private Provider<SubRelationPresenter> provideHaoNan2PresenterProvider;

  private DaggerSubRelationComponent(SubRelationModule subRelationModuleParam, AppComponent appComponentParam) {

    initialize(subRelationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubRelationModule subRelationModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // Only links the providers; no repository or presenter exists until the first inject.
    this.provideHaoNan2PresenterProvider = DoubleCheck.provider(SubRelationModule_ProvideHaoNan2PresenterFactory.create(subRelationModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubRelationFragment subRelationFragment) {
    injectSubRelationFragment(subRelationFragment);
  }

  private SubRelationFragment injectSubRelationFragment(SubRelationFragment instance) {
    // The first get builds the presenter, pulling the CommonRepository at that moment; any later
    // inject on this component reuses it.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubRelationModule subRelationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SubRelationComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // the missing class, so the component is never half built.
      Preconditions.checkBuilderRequirement(subRelationModule, SubRelationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubRelationComponent(subRelationModule, appComponent);
    }

    public Builder subRelationModule(SubRelationModule subRelationModule) {
      // Passing null fails at once with NullPointerException rather than later at build.
      this.subRelationModule = Preconditions.checkNotNull(subRelationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null CommonRepository from the AppComponent throws NullPointerException here, before the
      // presenter factory sees it.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
