/*
 * Wires a presenter into a RelationFragment through a Dagger component built from a RelationModule
 * and an AppComponent. The Builder must receive both parts before build. initialize then makes a
 * repository provider that asks the AppComponent on each call, and wraps the presenter factory in
 * DoubleCheck so only one presenter is created, lazily, for the life of this component. inject
 * passes that presenter to the fragment through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.relation.RelationFragment;
import com.belnetec.quicklove.ui.index.mine.relation.RelationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRelationComponent implements RelationComponent {
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  /**
   * DoubleCheck memoizes this provider, so every inject call on one component instance hands out
   * the same presenter; a new component gives a new presenter.
   */
  private Provider<RelationPresenter> provideRelationPresenterProvider;

  private DaggerRelationComponent(RelationModule relationModuleParam, AppComponent appComponentParam) {

    initialize(relationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RelationModule relationModuleParam, final AppComponent appComponentParam) {
    this.appHaoNanRepositoryProvider = new AppComponentAppHaoNanRepositoryProvider(appComponentParam);
    // Nothing is created yet: the repository and presenter are first built when inject asks this
    // provider for a value.
    this.provideRelationPresenterProvider = DoubleCheck.provider(RelationModule_ProvideRelationPresenterFactory.create(relationModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(RelationFragment relationFragment) {
    injectRelationFragment(relationFragment);
  }

  private RelationFragment injectRelationFragment(RelationFragment instance) {
    // The first call here builds the presenter, and only then is the repository fetched from the
    // AppComponent; later calls reuse that presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideRelationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RelationModule relationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RelationComponent build() {
      // Both setters must have run before build; a missing part makes checkBuilderRequirement
      // throw IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(relationModule, RelationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRelationComponent(relationModule, appComponent);
    }

    public Builder relationModule(RelationModule relationModule) {
      this.relationModule = Preconditions.checkNotNull(relationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentAppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppComponentAppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from the AppComponent throws NullPointerException here, so it never
      // reaches the presenter.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
