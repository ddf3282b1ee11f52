/*
 * Wires a RelationPresenter into a RelationFragment. The Builder needs a RelationModule and an
 * AppComponent. build runs initialize, which chains a repository provider into a cached presenter
 * provider. Each inject then stores that presenter in the fragment through
 * BaseFragment_MembersInjector, so every fragment injected by one component instance gets the same
 * presenter.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.relation.RelationFragment;
import com.belnetec.quicklove.main.mine.relation.RelationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRelationComponent implements RelationComponent {
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<RelationPresenter> provideRelationPresenterProvider;

  private DaggerRelationComponent(RelationModule relationModuleParam, AppComponent appComponent) {
    initialize(relationModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RelationModule relationModuleParam, final AppComponent appComponent) {
    // Assigned before the next line, since the presenter factory captures this provider reference
    // when it is created.
    this.appHaoNanRepositoryProvider = new AppHaoNanRepositoryProvider(appComponent);
    // DoubleCheck builds the presenter on the first get, fetching the repository once, then
    // returns that same instance on every later get.
    this.provideRelationPresenterProvider = DoubleCheck.provider(RelationModule_ProvideRelationPresenterFactory.create(relationModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(RelationFragment fragment) {
    injectRelationFragment(fragment);
  }

  private RelationFragment injectRelationFragment(RelationFragment instance) {
    // Calling inject again on one fragment reassigns the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideRelationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RelationModule relationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder relationModule(RelationModule relationModule) {
      this.relationModule = Preconditions.checkNotNull(relationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RelationComponent build() {
      // Throws IllegalStateException if relationModule was never set; the setters already reject
      // null, so this only catches a missing call.
      Preconditions.checkBuilderRequirement(relationModule, RelationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRelationComponent(relationModule, appComponent);
    }
  }

  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // Asked on every get with no caching of its own; a null repository becomes a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
