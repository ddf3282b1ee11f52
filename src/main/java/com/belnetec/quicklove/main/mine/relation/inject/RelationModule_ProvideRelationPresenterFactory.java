/*
 * Adapts RelationModule.provideRelationPresenter to Dagger's Factory interface. get pulls a
 * repository from the supplied provider and hands it to the module, which constructs a presenter.
 * No caching happens here; DaggerRelationComponent wraps this factory in DoubleCheck to keep one
 * presenter per component.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.relation.RelationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationModule_ProvideRelationPresenterFactory implements Factory<RelationPresenter> {
  private final RelationModule module;

  private final Provider<AppHaoNanRepository> iModelProvider;

  public RelationModule_ProvideRelationPresenterFactory(RelationModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public RelationPresenter get() {
    // Each call fetches the repository again and produces a new presenter through the module.
    return provideRelationPresenter(module, iModelProvider.get());
  }

  public static RelationModule_ProvideRelationPresenterFactory create(RelationModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    return new RelationModule_ProvideRelationPresenterFactory(module, iModelProvider);
  }

  public static RelationPresenter provideRelationPresenter(RelationModule instance,
      AppHaoNanRepository iModel) {
    // A null presenter from the module fails here with a NullPointerException instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(instance.provideRelationPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
