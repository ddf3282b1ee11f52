/*
 * Adapts SubRelationModule.provideHaoNan2Presenter to Dagger's Factory interface. get asks the
 * repository provider for a CommonRepository and lets the module build a presenter from it. This
 * class keeps no instance; DaggerSubRelationComponent's DoubleCheck wrapper makes the presenter
 * single per component.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.relation.SubRelationPresenter;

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
    // Every call reads the repository provider again and yields a freshly built presenter.
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubRelationModule_ProvideHaoNan2PresenterFactory create(SubRelationModule module,
      Provider<CommonRepository> iModelProvider) {
    return new SubRelationModule_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  public static SubRelationPresenter provideHaoNan2Presenter(SubRelationModule instance,
      CommonRepository iModel) {
    // Turns a null presenter from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHaoNan2Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
