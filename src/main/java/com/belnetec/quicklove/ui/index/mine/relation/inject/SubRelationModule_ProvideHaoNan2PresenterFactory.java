/*
 * Builds a SubRelationPresenter by taking a CommonRepository from its provider and passing it to
 * SubRelationModule.provideHaoNan2Presenter. Nothing is cached here, so each get makes a new
 * presenter; DaggerSubRelationComponent wraps this factory in DoubleCheck to create just one.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRelationModule_ProvideHaoNan2PresenterFactory implements Factory<SubRelationPresenter> {
  private final SubRelationModule module;

  private final Provider<CommonRepository> iModelProvider;

  public SubRelationModule_ProvideHaoNan2PresenterFactory(SubRelationModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubRelationPresenter get() {
    // The repository provider is queried on every call, before the module builds the presenter.
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubRelationModule_ProvideHaoNan2PresenterFactory create(SubRelationModule module,
      Provider<CommonRepository> iModelProvider) {
    return new SubRelationModule_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  public static SubRelationPresenter provideHaoNan2Presenter(SubRelationModule instance,
      CommonRepository iModel) {
    // The static helper can be called with a repository already in hand; a null presenter from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHaoNan2Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
