/*
 * Builds a RelationPresenter by taking an AppHaoNanRepository from its provider and passing it to
 * RelationModule.provideRelationPresenter. The factory itself caches nothing, so each get returns
 * a new presenter; DaggerRelationComponent wraps it in DoubleCheck to keep one.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.relation.RelationPresenter;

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
    // The repository is requested from the provider on every call, before the module is asked for
    // the presenter.
    return provideRelationPresenter(module, iModelProvider.get());
  }

  public static RelationModule_ProvideRelationPresenterFactory create(RelationModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    return new RelationModule_ProvideRelationPresenterFactory(module, iModelProvider);
  }

  public static RelationPresenter provideRelationPresenter(RelationModule instance,
      AppHaoNanRepository iModel) {
    // The static form lets callers build a presenter with a repository they already hold; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRelationPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
